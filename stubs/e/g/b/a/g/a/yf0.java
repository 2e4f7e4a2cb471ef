// Stand-in for the Google Mobile Ads SDK's logger, under its shrunk name.
package e.g.b.a.g.a;

import android.util.Log;

public class yf0 {
    private static final String TAG = "Ads";

    /** Logs a warning. */
    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
