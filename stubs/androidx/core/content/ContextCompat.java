// Stand-in for androidx.core.content.ContextCompat (AndroidX Core, served only as an AAR).
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        // No null check on permission here; AndroidX ContextCompat throws for a null permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
