// Stand-in for the VPN SDK's client configuration (carrier id and backend URLs), under its shrunk name.
package n.a.a;

import java.util.ArrayList;
import java.util.List;

public class id {
    /** Carrier id. */
    public final String a;
    /** Backend URLs. */
    public final List<String> b;

    id(String carrierId, List<String> urls) {
        this.a = carrierId;
        this.b = urls;
    }

    public static b_2 d() {
        return new b_2();
    }

    /** Builder of the client configuration. */
    public static class b_2 {
        public String a;
        public List<String> b = new ArrayList<>();

        public id a() {
            return new id(a, new ArrayList<>(b));
        }
    }
}
