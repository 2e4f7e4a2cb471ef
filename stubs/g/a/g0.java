// Stand-in for a class of the IP-address library, under its shrunk name g.a.g0.
package g.a;

public class g0 {
    public static int z;

    public int A;

    public g0(int A) {
        this.A = A;
    }

    // Bits in one segment: 8 for IPv4 (4 segments), 16 for IPv6 (8 segments).
    public static int X0(c0.a version) {
        return version.a() ? 8 : 16;
    }
}
