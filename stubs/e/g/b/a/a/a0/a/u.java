// Stand-in for the Google Mobile Ads SDK's flag-reader singleton, under its shrunk name.
package e.g.b.a.a.a0.a;

import e.g.b.a.g.a.xu;

public class u {
    public static final u a = new u();

    /** Reads flag values. */
    public final xu d = new xu();
}
