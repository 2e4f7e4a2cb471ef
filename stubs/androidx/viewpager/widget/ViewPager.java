// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager, served only as an AAR).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Instantiates every page of its adapter into itself when the adapter is set and shows only the
 * current page (the others are GONE). A horizontal swipe moves one page forward or back.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    /** Shortest horizontal travel, in dp, that counts as a page swipe. */
    private static final int MIN_SWIPE_DP = 25;

    private PagerAdapter adapter;
    private final List<Object> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int currentItem;
    private int offscreenPageLimit = 1;
    private final int touchSlop;
    private final float minSwipeDistance;
    private float downX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minSwipeDistance = MIN_SWIPE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                adapter.destroyItem(this, i, pages.get(i));
            }
        }
        pages.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            // Every page is instantiated at once; AndroidX creates only the current page and
            // offscreenPageLimit pages on each side of it.
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                pages.add(adapter.instantiateItem(this, i));
            }
        }
        showCurrentPage();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Every page is kept alive anyway, so the limit is only recorded. */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (pages.isEmpty()) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.size() - 1));
        if (item == currentItem) {
            return;
        }
        // The page switches at once, with no smooth scroll; AndroidX animates the change by
        // default.
        currentItem = item;
        showCurrentPage();
        // Only onPageSelected is called; onPageScrolled and onPageScrollStateChanged are never
        // sent here, while AndroidX sends them as the page scrolls.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void showCurrentPage() {
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            for (int i = 0; i < pages.size(); i++) {
                if (adapter.isViewFromObject(child, pages.get(i))) {
                    child.setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
                    break;
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                // take the gesture away from the page once it is clearly horizontal
                return Math.abs(event.getX() - downX) > touchSlop;
            case MotionEvent.ACTION_UP:
                // a page view took the down event and no move came: swipe from here
                return finishSwipe(event.getX());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                finishSwipe(event.getX());
                return true;
            default:
                return true;
        }
    }

    /** Moves one page when the finger travelled far enough; returns whether it was a swipe. */
    private boolean finishSwipe(float upX) {
        float dx = upX - downX;
        if (Math.abs(dx) < minSwipeDistance || adapter == null) {
            return false;
        }
        // A swipe moves exactly one page by distance alone; AndroidX also weighs fling velocity.
        setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
        return true;
    }
}
