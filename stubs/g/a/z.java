// Stand-in for a class of the IP-address library, under its shrunk name g.a.z.
package g.a;

public interface z extends y {
}
