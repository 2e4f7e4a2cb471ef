/*
 * Immutable value made of nine boolean flags plus s, with equality, hashing, ordering and cloning
 * built from them. equals and compareTo check eight of the flags, leaving out k, and then s.
 * hashCode mixes in s only when o is set, then ORs in three high bits chosen by groups of flags.
 */
package g.a;

import java.io.Serializable;

public class b0 implements Cloneable, Comparable, Serializable {
    public final boolean j, k, m, l, n, o, p, r, q;
    public final k0 s;

    public b0(k0 s, boolean j, boolean k, boolean m, boolean l,
              boolean n, boolean o, boolean p, boolean r,
              boolean q) {
        this.j = j;
        this.k = k;
        this.m = m;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
        this.r = r;
        this.q = q;
        this.s = s;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof b0) {
            b0 b = (b0) other;
            // Two values that differ only in k compare equal here.
            return j == b.j && m == b.m && l == b.l &&
                    n == b.n && o == b.o &&
                    p == b.p && r == b.r && q == b.q &&
                    s.equals(b.s);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // When o is false, s is left out of the hash. Equal values still get equal hashes, because
        // equals also requires equal o and equal s.
        int hashcode = o ? s.hashCode() : 0;
        if (j) {
            // j sets bit 29.
            hashcode |= 0x20000000;
        }
        if (o && (m || l)) {
            // The top bit makes the hash negative. Example: o=true, m=true, j, p, q and r false,
            // and s hashing to 5 gives 0x80000005.
            hashcode |= 0x80000000;
        }
        if (p || q || r) {
            hashcode |= 0x40000000;
        }
        return hashcode;
    }

    @Override
    public Object clone() {
        try {
            // b0 implements Cloneable, so Object.clone() returns a field-by-field copy sharing the
            // same s, and the catch is not reached.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public int compareTo(Object other) {
        // An argument of any other type throws ClassCastException.
        b0 b = (b0) other;
        // Boolean.compare puts false before true, so j=false sorts ahead of j=true whatever the
        // later fields hold.
        int value = Boolean.compare(j, b.j);
        if (value != 0) {
            return value;
        }
        value = Boolean.compare(m, b.m);
        if (value != 0) {
            return value;
        }
        value = Boolean.compare(l, b.l);
        if (value != 0) {
            return value;
        }
        value = Boolean.compare(n, b.n);
        if (value != 0) {
            return value;
        }
        value = Boolean.compare(o, b.o);
        if (value != 0) {
            return value;
        }
        value = Boolean.compare(p, b.p);
        if (value != 0) {
            return value;
        }
        value = Boolean.compare(r, b.r);
        if (value != 0) {
            return value;
        }
        value = Boolean.compare(q, b.q);
        if (value != 0) {
            return value;
        }
        // Only when all eight compared flags tie does s decide the order. s must be non-null here,
        // in equals, and in hashCode when o is set.
        return s.compareTo(b.s);
    }
}
