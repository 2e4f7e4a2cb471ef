// Stand-in for Volley's com.android.volley.VolleyError, under its shrunk name.
package e.c.b;

/** A failed request: HTTP status >= 400, an I/O error or an unreadable response. */
public class u extends Exception {
    public u(String message) {
        super(message);
    }

    public u(String message, Throwable cause) {
        super(message, cause);
    }
}
