// Stand-in for a class of the IP-address library, under its shrunk name g.a.t0.s0.
package g.a.t0;

public interface s0 {
}
