// Stand-in for a class of the IP-address library, under its shrunk name g.a.r0.f_2.
package g.a.r0;

public interface f_2 {
}
