// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, under its shrunk name
// (com.google.android.gms.ads.FullScreenContentCallback extends it).
package e.g.b.a.a;

import com.google.android.gms.ads.AdError;

public abstract class l_2 {
    /** The ad was clicked. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(AdError error) {
    }

    /** The ad was shown. */
    public void d() {
    }
}
