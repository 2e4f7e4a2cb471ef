// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment, served only as an AAR).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
