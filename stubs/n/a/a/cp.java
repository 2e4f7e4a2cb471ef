// Stand-in for the VPN SDK's transport factory, under its shrunk name.
package n.a.a;

public class cp {
    /** Transport name. */
    public final String a;

    public cp(String name) {
        this.a = name;
    }
}
