// Stand-in for AndroidX Core's ActivityCompat, under its shrunk name c.i.b.a.
package c.i.b;

import android.app.Activity;

public class a {

    // requestPermissions: the answer comes back to activity.onRequestPermissionsResult
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
