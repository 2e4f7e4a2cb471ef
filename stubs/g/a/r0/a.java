// Stand-in for a class of the IP-address library, under its shrunk name g.a.r0.a.
package g.a.r0;

public interface a {
}
