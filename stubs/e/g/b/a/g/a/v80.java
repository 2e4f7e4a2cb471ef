// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper, under its shrunk name.
package e.g.b.a.g.a;

import e.g.b.a.a.d0.b_2;

public class v80 {
    /** The wrapped listener. */
    public final b_2.c_2 a;

    public v80(b_2.c_2 listener) {
        this.a = listener;
    }
}
