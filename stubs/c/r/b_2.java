// Stand-in for AndroidX Multidex's MultiDexApplication, under its shrunk name c.r.b_2.
package c.r;

import android.app.Application;
import android.content.Context;

public class b_2 extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a.e(this);
    }
}
