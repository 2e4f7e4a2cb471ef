// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, under its shrunk name
// (com.google.android.gms.ads.FullScreenContentCallback extends it).
package e.g.b.a.a;

public abstract class l_2 {
    /** The ad was clicked. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(m_2 error) {
    }

    /** The ad was shown. */
    public void d() {
    }
}
