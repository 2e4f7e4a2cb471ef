// Stand-in for com.google.android.material.tabs.TabLayout (Material Components, served only as an AAR).
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Child 0 is a horizontal strip holding one TextView per tab. Tapping a tab selects it, tells the
 * selected-listeners in R and moves the ViewPager set up with this layout to that page.
 */
public class TabLayout extends FrameLayout {

    /** OnTabSelectedListener. */
    public interface d_2 {
        // onTabReselected
        void a(g_2 tab);

        // onTabUnselected
        void b(g_2 tab);

        // onTabSelected
        void c(g_2 tab);
    }

    /** Tab. */
    public static class g_2 {
        /** Position of the tab. */
        public int d;

        g_2(int position) {
            this.d = position;
        }
    }

    /** TabLayoutOnPageChangeListener: keeps the selected tab in step with the pager's page. */
    public static class h_2 implements ViewPager.i_2 {
        private final TabLayout tabLayout;

        public h_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void b(int state) {
        }

        @Override
        public void c(int position) {
            if (position != tabLayout.selected && position >= 0 && position < tabLayout.getTabCount()) {
                tabLayout.select(position);
            }
        }
    }

    /** Selected-listeners. */
    public final ArrayList<d_2> R = new ArrayList<>();

    private final LinearLayout strip;
    private final ArrayList<g_2> tabs = new ArrayList<>();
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
        c.a0.a.a adapter = pager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.c(); i++) {
            final int position = i;
            CharSequence title = adapter.d(i);
            TextView tabView = new TextView(getContext());
            tabView.setText(title == null ? "" : title);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(padding, padding, padding, padding);
            tabView.setOnClickListener(v -> select(position));
            strip.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(new g_2(i));
        }
        pager.b(new h_2(this));
        if (!tabs.isEmpty()) {
            select(pager.getCurrentItem());
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    private void select(int position) {
        g_2 tab = tabs.get(position);
        ArrayList<d_2> listeners = new ArrayList<>(R);
        if (position == selected) {
            for (d_2 listener : listeners) {
                listener.a(tab);
            }
            return;
        }
        int previous = selected;
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
        if (previous >= 0) {
            for (d_2 listener : listeners) {
                listener.b(tabs.get(previous));
            }
        }
        for (d_2 listener : listeners) {
            listener.c(tab);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
