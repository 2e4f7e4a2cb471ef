// Stand-in for a class of the IP-address library, under its shrunk name g.a.s0.l0.
package g.a.s0;

public interface l0 {
}
