// Stand-in for a class of the IP-address library, under its shrunk name g.a.k0.
package g.a;

import java.io.Serializable;

public final class k0 implements Comparable<k0>, Serializable {
    public final int a;

    public k0(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k0 && ((k0) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public int compareTo(k0 other) {
        return Integer.compare(a, other.a);
    }
}
