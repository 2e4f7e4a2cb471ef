// Stand-in for the VPN SDK's country entry, under its shrunk name.
package n.a.a;

public class gf {
    private final String server;
    private final String country;

    public gf(String server, String country) {
        this.server = server;
        this.country = country;
    }

    /** Server name/URL. */
    public String b() {
        return server;
    }

    /** Country code. */
    public String c() {
        return country;
    }
}
