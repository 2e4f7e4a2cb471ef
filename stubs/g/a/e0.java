// Stand-in for a class of the IP-address library, under its shrunk name g.a.e0.
package g.a;

public interface e0<A, B, C, D, E> extends p {
}
