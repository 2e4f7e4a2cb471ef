// Stand-in for androidx.core.app.ActivityCompat (AndroidX Core, served only as an AAR).
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    /** The answer comes back to activity.onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Unlike AndroidX, this goes straight to Activity.requestPermissions, with no fallback for
        // versions before API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
