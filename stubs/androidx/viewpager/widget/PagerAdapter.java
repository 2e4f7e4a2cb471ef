// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX ViewPager, served only as an AAR).
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    /**
     * There is no notifyDataSetChanged here: pages change only when the pager's adapter is set
     * again, unlike AndroidX.
     */
    public abstract int getCount();

    /** Adds the page's view to container and returns its key object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
