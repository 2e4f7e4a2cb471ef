// Stand-in for a class of the IP-address library, under its shrunk name g.a.j0.
package g.a;

public class j0 implements y {
    public static Object j;

    public Object l;
    public int k;
}
