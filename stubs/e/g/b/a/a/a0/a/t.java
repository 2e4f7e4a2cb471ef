// Stand-in for the Google Mobile Ads SDK's client singleton, under its shrunk name.
package e.g.b.a.a.a0.a;

public class t {
    public static final t a = new t();

    /** The client API. */
    public final r c = new r();
}
