// Stand-in for AndroidX Fragment's FragmentPagerAdapter, under its shrunk name c.n.b.g0.
package c.n.b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each page is a fragment: it is created by k(position), attached to the manager's activity,
 * created, asked for its view (added to the pager) and resumed. No back stack, no saved state.
 */
public abstract class g0 extends c.a0.a.a {

    private final b0 fragmentManager;

    public g0(b0 fm) {
        this.fragmentManager = fm;
    }

    // getItem
    public abstract m_2 k(int position);

    @Override
    public Object e(ViewGroup container, int position) {
        m_2 fragment = k(position);
        fragment.attach(fragmentManager.activity);
        fragment.M(null);
        View view = fragment.P(LayoutInflater.from(fragmentManager.activity), container, null);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
        }
        fragment.c0();
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        m_2 fragment = (m_2) object;
        if (fragment.view != null) {
            container.removeView(fragment.view);
        }
    }

    @Override
    public boolean f(View view, Object object) {
        return view != null && ((m_2) object).view == view;
    }
}
