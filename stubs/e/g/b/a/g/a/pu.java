// Stand-in for the Google Mobile Ads SDK's flag, under its shrunk name.
package e.g.b.a.g.a;

public class pu {
    private final Object value;

    public pu(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object e() {
        return value;
    }
}
