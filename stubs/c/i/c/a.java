// Stand-in for AndroidX Core's ContextCompat, under its shrunk name c.i.c.a.
package c.i.c;

import android.content.Context;
import android.os.Process;

public class a {

    // checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1)
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
