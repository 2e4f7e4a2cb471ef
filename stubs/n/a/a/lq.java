// Stand-in for the VPN SDK's exception, under its shrunk name.
package n.a.a;

public class lq extends Exception {
    private static final long serialVersionUID = 1L;

    public lq(String message) {
        super(message);
    }
}
