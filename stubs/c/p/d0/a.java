// Stand-in for Volley's com.android.volley.toolbox.Volley, under its shrunk name.
package c.p.d0;

import android.content.Context;

import e.c.b.p;

public final class a {
    private a() {
    }

    /** Volley.newRequestQueue: a new, started queue. */
    public static p D(Context context) {
        return new p();
    }
}
