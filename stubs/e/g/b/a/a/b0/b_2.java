// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback, under its shrunk name.
package e.g.b.a.a.b0;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** The ad loaded; ad is an e.g.b.a.a.b0.a. */
    public void b(Object ad) {
    }

    /** The ad failed to load. */
    public void a(LoadAdError error) {
    }
}
