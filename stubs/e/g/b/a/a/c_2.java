// Stand-in for the Google Mobile Ads SDK's AdListener, under its shrunk name.
package e.g.b.a.a;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(LoadAdError error) {
    }

    /** The ad was clicked. */
    public void O() {
    }
}
