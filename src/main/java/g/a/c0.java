/*
 * Abstract base that keeps the owner given to its constructor and reads it back through U(), a
 * cast of t to f0. Version, v() and lookups delegate to that owner. The nested enum a has the two
 * constants IPV4 and IPV6, and several helpers return one constant for IPV4 and another for IPV6.
 */
package g.a;

import g.a.r0.r.c_2;
import g.a.t0.s0;

public abstract class c0 extends l_2
        implements h0, g.a.r0.a {

    public static final d0 v_2 = new d0.a();

    public z w;

    public c0(final f0 owner) {
        super(owner);
    }

    /**
     * IPV4 gives 32 and IPV6 gives 128.
     */
    public static int e0(final c0.a version) {
        return version.a() ? 32 : 128;
    }

    public static int j0(final c0.a version) {
        return version.a() ? 4 : 8;
    }

    @Override
    public f0 U() {
        return (f0) t;
    }

    @Override
    public int W() {
        return g0.X0(Y());
    }

    @Override
    public int P() {
        c0.a version = Y();
        int staticValue = g0.z;
        return version.a() ? 1 : 2;
    }

    @Override
    public int v() {
        return U().v();
    }

    @Override
    public boolean X(final y other) {
        // A match needs a j0 already stored in u_2 and a j0 argument; if either is missing, the
        // result is false.
        if (u_2 == null || !(other instanceof j0)) {
            return false;
        }
        j0 o1 = (j0)u_2, o2 = (j0) other;
        // The same instance matches at once; otherwise l must be equal by equals() and k equal by
        // ==.
        return (o1 == o2) || (o1.l.equals(o2.l) &&
                o1.k == o2.k);
    }

    @Override
    public c0.a Y() {
        return U().Y();
    }

    @Override
    public g.a.r0.f_2 d_4(final int index) {
        return g.a.r0.l_2.a(this, index);
    }

    @Override
    public g.a.r0.r.a d_5(final int index) {
        return g.a.r0.l_2.b(this, index);
    }

    public Integer g0(final boolean autoSelect) {
        final f0 owner = U();
        // When owner.I0() is false, a value already held in owner.w is tried first: field a for
        // autoSelect=true, b for false. Otherwise the value is computed from owner.B0(autoSelect).
        // Trace: autoSelect=false, I0() false, w.b null, P0 returns -1, result null.
        final boolean mayAutoSelectGrouping = owner.I0();
        Integer result;
        if (autoSelect) {
            if (!mayAutoSelectGrouping) {
                result = owner.w.a;
                if (result == null) {
                    result = owner.Q0(owner.B0(autoSelect));
                }
            } else {
                result = owner.Q0(owner.B0(autoSelect));
            }
        } else {
            if (!mayAutoSelectGrouping) {
                result = owner.w.b;
                if (result == null) {
                    result = owner.P0(owner.B0(autoSelect));
                }
            } else {
                result = owner.P0(owner.B0(autoSelect));
            }
        }
        // Negative results become null, so callers get either a non-negative Integer or null.
        return result.intValue() < 0 ? null : result;
    }

    public abstract i0 k0(c0 hostAddress);

    @Override
    public c_2 d_6(final int index) {
        return g.a.r0.l_2.c(this, index);
    }

    @Override
    public abstract e0<?, ?, ?, ?, ?> n_4();

    public g.a.s0.l0 l0() {
        return null;
    }

    public s0 m0() {
        return null;
    }

    @Override
    public p n() {
        return n_4();
    }

    public void d0(final y triple) {
        // Only a j0 argument is stored, in u_2, and other non-z values are ignored; a z is stored
        // in w before the throw below.
        if(!(triple instanceof z)) {
            if(triple instanceof j0)
                u_2 = (j0) triple;
            return;
        }
        w = (z) triple;
        Object field = j0.j;
        // this path always ends in a NullPointerException
        throw null;
    }

    public abstract c0 h0();

    public abstract i0 n0();

    public enum a {
        IPV4,
        IPV6;

        /**
         * a() is true only for IPV4 and e() only for IPV6, so each constant satisfies exactly one
         * of them.
         */
        public boolean a() {
            return this == IPV4;
        }

        public boolean e() {
            return this == IPV6;
        }

        @Override
        public String toString() {
            return a() ? "IPv4" : "IPv6";
        }
    }
}
