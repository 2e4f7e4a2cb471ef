// Stand-in for the Google Mobile Ads SDK's AdListener wrapper, under its shrunk name.
package e.g.b.a.a.a0.a;

import com.google.android.gms.ads.AdListener;

public class t3 {
    /** The wrapped AdListener. */
    public final AdListener a;

    public t3(AdListener listener) {
        this.a = listener;
    }
}
