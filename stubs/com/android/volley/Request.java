// Stand-in for Volley's com.android.volley.Request (served only as an AAR): what the queue needs
// to send a request and hand back its result.
package com.android.volley;

public abstract class Request<T> {
    public final int method;
    public final String url;
    private final Response.ErrorListener errorListener;

    protected Request(int method, String url, Response.ErrorListener errorListener) {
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

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
