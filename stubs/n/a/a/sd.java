// Stand-in for the VPN SDK's default transport setting passed at registration, under its shrunk name.
package n.a.a;

public class sd {
    public static final sd a = new sd();

    private sd() {
    }
}
