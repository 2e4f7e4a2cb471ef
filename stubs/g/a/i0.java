// Stand-in for a class of the IP-address library, under its shrunk name g.a.i0.
package g.a;

public interface i0 {
}
