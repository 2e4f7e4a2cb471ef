// Stand-in for the Google Mobile Ads SDK's AdListener, under its shrunk name.
package e.g.b.a.a;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(m_2 error) {
    }

    /** The ad was clicked. */
    public void O() {
    }
}
