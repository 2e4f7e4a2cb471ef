// Stand-in for androidx.appcompat.app.AppCompatActivity (AppCompat, served only as an AAR).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * A plain Activity with the fragment manager of its FragmentActivity base. The app's activities
 * override onCreate, onBackPressed and onRequestPermissionsResult directly.
 */
public class AppCompatActivity extends FragmentActivity {
}
