// Stand-in for androidx.multidex.MultiDex (AndroidX Multidex, served only as an AAR).
package androidx.multidex;

import android.content.Context;

public class MultiDex {

    // Nothing to do here. Secondary dex files only exist in an APK on old Android versions; on
    // this host every class is already on the JVM class path.
    public static void install(Context context) {
    }
}
