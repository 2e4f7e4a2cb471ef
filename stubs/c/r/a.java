// Stand-in for AndroidX Multidex's MultiDex, under its shrunk name c.r.a.
package c.r;

import android.content.Context;

public class a {

    // install: nothing to do here. Secondary dex files only exist in an APK on old Android
    // versions; on this host every class is already on the JVM class path.
    public static void e(Context context) {
    }
}
