// Stand-in for the VPN SDK's entry point, under its shrunk name.
package n.a.a;

import java.util.ArrayList;
import java.util.List;

public class pp {
    private static final List<cp> transports = new ArrayList<>();
    private static sd transportSetting;
    private static gn notification;
    private static qp current;

    /** Registers the transports. */
    public static void e(List<cp> list, sd setting) {
        transports.clear();
        transports.addAll(list);
        transportSetting = setting;
    }

    /** Creates the client and keeps it as the current one. */
    public static qp c(id config, sp options) {
        current = new qp(config, options);
        return current;
    }

    /** Keeps the notification configuration. */
    public static void f(gn config) {
        notification = config;
    }

    /** The current client, or null before c() was called. */
    public static qp a() {
        return current;
    }
}
