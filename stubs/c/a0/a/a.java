// Stand-in for AndroidX ViewPager's PagerAdapter, under its shrunk name c.a0.a.a.
package c.a0.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a {

    // getCount
    public abstract int c();

    // instantiateItem: adds the page's view to container and returns its key object
    public abstract Object e(ViewGroup container, int position);

    // destroyItem
    public abstract void a(ViewGroup container, int position, Object object);

    // isViewFromObject
    public abstract boolean f(View view, Object object);

    // getPageTitle
    public CharSequence d(int position) {
        return null;
    }
}
