// Stand-in for Volley's com.android.volley.Request, under its shrunk name: what the queue needs
// to send a request and hand back its result.
package e.c.b;

public abstract class o<T> {
    public final int method;
    public final String url;
    private final q.a errorListener;

    protected o(int method, String url, q.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** The request body, or null for none. */
    public abstract byte[] getBody();

    public abstract String getBodyContentType();

    /** Turns the response text into the result; throws if it cannot be read. */
    public abstract T parseResponse(String text) throws Exception;

    public abstract void deliverResponse(T response);

    public void deliverError(u error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }
}
