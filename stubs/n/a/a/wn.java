// Stand-in for the VPN SDK's countries response, under its shrunk name.
package n.a.a;

import java.util.List;

public class wn {
    public final Countries d;

    public wn(List<gf> countries) {
        this.d = new Countries(countries);
    }

    /** The list of countries in the response. */
    public static class Countries {
        private final List<gf> list;

        Countries(List<gf> list) {
            this.list = list;
        }

        public List<gf> j() {
            return list;
        }
    }
}
