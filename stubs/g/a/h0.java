// Stand-in for a class of the IP-address library, under its shrunk name g.a.h0.
package g.a;

public interface h0 {
}
