// Stand-in for the Google Mobile Ads SDK's AdListener wrapper, under its shrunk name.
package e.g.b.a.a.a0.a;

import e.g.b.a.a.c_2;

public class t3 {
    /** The wrapped AdListener. */
    public final c_2 a;

    public t3(c_2 listener) {
        this.a = listener;
    }
}
