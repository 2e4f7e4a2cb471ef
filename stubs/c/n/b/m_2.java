// Stand-in for AndroidX Fragment's Fragment, under its shrunk name c.n.b.m_2.
package c.n.b;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 {

    /** Arguments. */
    public Bundle q;

    /** Set by the lifecycle methods to show the base version was reached ("super called"). */
    public boolean N;

    Activity activity;
    View view;

    void attach(Activity activity) {
        this.activity = activity;
    }

    // onCreate
    public void M(Bundle savedInstanceState) {
        N = true;
    }

    // onCreateView
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // onResume
    public void c0() {
        N = true;
    }

    // getActivity
    public Activity e() {
        return activity;
    }

    // getContext
    public Context j() {
        return activity;
    }
}
