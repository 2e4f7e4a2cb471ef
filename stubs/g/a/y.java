// Stand-in for a class of the IP-address library, under its shrunk name g.a.y.
package g.a;

public interface y {
}
