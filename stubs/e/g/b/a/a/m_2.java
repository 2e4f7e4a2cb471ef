// Stand-in for the Google Mobile Ads SDK's AdError, under its shrunk name
// (com.google.android.gms.ads.AdError extends it, and LoadAdError extends that).
package e.g.b.a.a;

public class m_2 {
    /** Error code, e.g. 3 for no fill. */
    public final int a;
    /** Error message. */
    public final String b;

    public m_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + a + ", message=" + b + "}";
    }
}
