// Stand-in for AndroidX Fragment's FragmentActivity, under its shrunk name c.n.b.p.
package c.n.b;

import android.app.Activity;

public class p extends Activity {

    private final b0 fragmentManager = new b0(this);

    // getSupportFragmentManager
    public b0 B() {
        return fragmentManager;
    }
}
