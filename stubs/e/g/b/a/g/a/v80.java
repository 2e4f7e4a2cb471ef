// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper, under its shrunk name.
package e.g.b.a.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class v80 {
    /** The wrapped listener. */
    public final NativeAd.OnNativeAdLoadedListener a;

    public v80(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
