// Stand-in for Volley's com.android.volley.Response (served only as an AAR); only its two
// listener interfaces are used.
package com.android.volley;

public final class Response {
    private Response() {
    }

    /** Receives the parsed response on the main thread. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Receives the failure on the main thread. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
