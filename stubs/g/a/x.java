// Stand-in for a class of the IP-address library, under its shrunk name g.a.x.
package g.a;

public class x {
    protected x(Object owner) {
    }
}
