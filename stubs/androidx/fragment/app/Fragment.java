// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment, served only as an AAR).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    private Bundle arguments;

    Activity activity;
    View view;

    void attach(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always null in this stub, which has no setArguments; AndroidX returns the bundle given to
     * setArguments.
     */
    public Bundle getArguments() {
        return arguments;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }
}
