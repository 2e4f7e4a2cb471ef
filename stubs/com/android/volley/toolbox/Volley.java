// Stand-in for Volley's com.android.volley.toolbox.Volley (served only as an AAR).
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class Volley {
    private Volley() {
    }

    /** A new, started queue. */
    public static RequestQueue newRequestQueue(Context context) {
        // Context is ignored here; Volley uses it to place the queue's disk cache.
        return new RequestQueue();
    }
}
