// Stand-in for Volley's com.android.volley.VolleyError (served only as an AAR).
package com.android.volley;

/** A failed request: HTTP status >= 400, an I/O error or an unreadable response. */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
