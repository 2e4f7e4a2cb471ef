// Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment, served only as an AAR).
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Each page is a fragment: it is created by getItem(position), attached to the manager's activity,
 * created, asked for its view (added to the pager) and resumed. No back stack, no saved state.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getItem runs on every instantiation here; AndroidX first looks up an existing fragment
        // by its tag and calls getItem only when none is found.
        Fragment fragment = getItem(position);
        fragment.attach(fragmentManager.activity);
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(fragmentManager.activity), container, null);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
        }
        fragment.onResume();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment.view != null) {
            container.removeView(fragment.view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view != null && ((Fragment) object).view == view;
    }
}
