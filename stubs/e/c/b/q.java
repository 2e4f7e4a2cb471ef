// Stand-in for Volley's com.android.volley.Response, under its shrunk name (only its two
// listener interfaces are used).
package e.c.b;

public final class q {
    private q() {
    }

    /** Response.Listener: receives the parsed response on the main thread. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Response.ErrorListener: receives the failure on the main thread. */
    public interface a {
        void a(u error);
    }
}
