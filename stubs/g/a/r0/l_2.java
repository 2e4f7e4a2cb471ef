// Stand-in for a class of the IP-address library, under its shrunk name g.a.r0.l_2.
package g.a.r0;

import g.a.r0.r.c_2;

public final class l_2 {
    private l_2() {
    }

    public static f_2 a(Object address, int index) {
        throw new UnsupportedOperationException("g.a.r0.l_2.a is not part of this stand-in");
    }

    public static g.a.r0.r.a b(Object address, int index) {
        throw new UnsupportedOperationException("g.a.r0.l_2.b is not part of this stand-in");
    }

    public static c_2 c(Object address, int index) {
        throw new UnsupportedOperationException("g.a.r0.l_2.c is not part of this stand-in");
    }
}
