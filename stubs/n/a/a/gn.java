// Stand-in for the VPN SDK's notification configuration, under its shrunk name.
package n.a.a;

public class gn {
    /** Notification title. */
    public final String a;
    /** Notification channel id. */
    public final String e;

    gn(String title, String channelId) {
        this.a = title;
        this.e = channelId;
    }

    public static b_2 b() {
        return new b_2();
    }

    /** Builder of the notification configuration. */
    public static class b_2 {
        public String a;
        public String e;

        public gn a() {
            return new gn(a, e);
        }
    }
}
