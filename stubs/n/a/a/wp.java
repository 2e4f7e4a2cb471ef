// Stand-in for the VPN SDK's settings singleton, under its shrunk name.
package n.a.a;

public class wp {
    private static final wp INSTANCE = new wp();

    public final Settings d = new Settings();

    public static wp c() {
        return INSTANCE;
    }

    /** Holds one notification/state setting. */
    public static class Settings {
        public int a;

        public void c(int value) {
            a = value;
        }
    }
}
