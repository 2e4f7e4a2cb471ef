// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment, served only as an AAR).
package androidx.fragment.app;

/** Holds the activity that fragments handed out through it are attached to. */
public class FragmentManager {

    /**
     * The manager only records the activity: there are no transactions or back stack, unlike
     * AndroidX.
     */
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }
}
