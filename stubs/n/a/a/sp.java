// Stand-in for the VPN SDK's client options wrapping a handler, under its shrunk name.
package n.a.a;

public class sp {
    public final tp a;

    public sp(tp handler) {
        this.a = handler;
    }
}
