// Stand-in for com.google.android.material.tabs.TabLayout (Material Components, served only as an AAR).
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Child 0 is a horizontal strip holding one TextView per tab. Tapping a tab selects it, tells the
 * selected-listeners and moves the ViewPager set up with this layout to that page.
 */
public class TabLayout extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);
    }

    public static class Tab {
        private final int position;

        Tab(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /** Keeps the selected tab in step with the pager's page. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Nothing moves here because this stub draws no indicator, where Material's TabLayout
         * slides its indicator along with the page.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position != tabLayout.selected && position >= 0 && position < tabLayout.getTabCount()) {
                tabLayout.select(position);
            }
        }
    }

    /**
     * Callers add to this list directly because this stub has no addOnTabSelectedListener, which
     * Material's TabLayout uses to fill a private list.
     */
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();

    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private int selected = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.clear();
        strip.removeAllViews();
        selected = -1;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // Tabs are built once from the adapter's count and titles; unlike Material's TabLayout,
        // later adapter changes such as notifyDataSetChanged do not rebuild them.
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tabView = new TextView(getContext());
            tabView.setText(title == null ? "" : title);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(padding, padding, padding, padding);
            tabView.setOnClickListener(v -> select(position));
            strip.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(new Tab(i));
        }
        pager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
        if (!tabs.isEmpty()) {
            select(pager.getCurrentItem());
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    private void select(int position) {
        Tab tab = tabs.get(position);
        ArrayList<OnTabSelectedListener> listeners = new ArrayList<>(selectedListeners);
        if (position == selected) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        int previous = selected;
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        if (previous >= 0) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabUnselected(tabs.get(previous));
            }
        }
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
