/*
 * Shows a four-page guide in a ViewPager, with a row of dot indicators and a button labelled next
 * or start, and sets up ads from the flags on SplashActivity. On create it decides whether the gif
 * is visible, whether a native ad is requested and whether an interstitial is preloaded. A gif tap
 * starts a load on AdCounter. The back key, the back arrow and a start tap on the last page all
 * end in onBackPressed, which goes to MainActivity. Every backClickTime-th press goes through the
 * interstitial helper, counted on the static AdCounter.backCount that other screens also move.
 * layouts must be set before the first updateDots call.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ad.nativead.NativeAdLoader;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The pager, dots and button all take their page count from layouts, so adding a page needs only a
 * new layout id plus matching entries in both dot color arrays.
 */
public class CallingGuideActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    /**
     * Replaced with a fresh array of one TextView per page on every updateDots call.
     */
    public TextView[] dots;
    /**
     * Its length sets the page count, the number of dots and the last-page test in onPageSelected
     * and the next button.
     */
    public int[] layouts;
    public TextView nextButton;
    /**
     * Index of the dot lit before any page change, matching the pager's first item.
     */
    public static final int START_POSITION = 0;
    public GuidePagerAdapter adapter;
    public GifImageView gifImage;

    @Override
    public void onBackPressed() {
        // When the network is unavailable, back goes straight to MainActivity and backCount is unchanged.
        if (!SplashActivity.isNetworkAvailable(CallingGuideActivity.this)) {
            startActivity(new Intent(CallingGuideActivity.this, MainActivity.class));
        } else {
            if (!SplashActivity.googleAdsOnOff.contains("off")) {
                if (!SplashActivity.interstitial1OnOff.contains("off")) {
                    // every backClickTime-th back press navigates through the interstitial helper
                    if (AdCounter.backCount == AdCounter.backClickTime) {
                        // The count restarts at 1. With backClickTime 3, the third press after a reset
                        // takes the helper path.
                        AdCounter.backCount = 1;
                        Intent i = new Intent(CallingGuideActivity.this, MainActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, i, false, false);
                    } else {
                        AdCounter.backCount++;
                        startActivity(new Intent(CallingGuideActivity.this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(CallingGuideActivity.this, MainActivity.class));
                }
            }else {
                startActivity(new Intent(CallingGuideActivity.this, MainActivity.class));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_guide);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gifImage = findViewById(R.id.q2);

        // Without a network the gif is hidden, no native ad is requested and nothing is preloaded.
        // The gif's click listener is still attached below.
        if(SplashActivity.isNetworkAvailable(this)){
            // With both atmeAdsOnOff and googleAdsOnOff "off", the gif is hidden and no native ad is requested.
            if(SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")){
                gifImage.setVisibility(View.GONE);
            }else{
                LinearLayout loadlinear = findViewById(R.id.llline_100);
                LinearLayout loadframe = findViewById(R.id.llnative_100);
                // NativeAdLoader receives the linear layout first. That is the reverse of the
                // order passed to NativeAdLoader on the call screens.
                NativeAdLoader.showNativeAd(this, loadlinear,  loadframe);
            }

            // atmeAdsOnOff "off" alone hides the gif even when the native ad loads.
            if(SplashActivity.atmeAdsOnOff.contains("off")){
                gifImage.setVisibility(View.GONE);
            }

            // Preloading runs only when googleAdsOnOff contains "on" and interstitial1OnOff
            // contains "off". A value holding neither word skips it here, yet passes the "not off"
            // checks in onBackPressed.
            if(SplashActivity.googleAdsOnOff.contains("on")) {
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    // When atme1OnOff and atme2OnOff are both "off", both units are blanked before
                    // loadPrimaryAd.
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                        AdCounter.atme1 = "";
                        AdCounter.atme2 = "";
                        AdCounter.loadPrimaryAd(this);
                    } else if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                        AdCounter.loadSecondaryAd(this);
                    } else {
                        AdCounter.loadPrimaryAd(this);
                    }
                }
            }
        }
        else {
            gifImage.setVisibility(View.GONE);
        }

        // A hidden gif takes no taps, so this listener acts only when the gif was left visible.
        gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alternate branch returns so loadPrimaryAd does not follow it. Both-off
                // blanks the units and then falls through to loadPrimaryAd, as does every other
                // case.
                if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                }else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(CallingGuideActivity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(CallingGuideActivity.this);
            }
        });

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        nextButton = findViewById(R.id.btn_next);

        // Assigned before updateDots, which reads layouts.length. Four ids give four pages and
        // four dots.
        layouts = new int[] { R.layout.activity_guide1,
                R.layout.activity_guide2,
                R.layout.activity_guide3,
                R.layout.activity_guide4};
        // The listener is added after the adapter, so the opening page never reaches
        // onPageSelected. This call lights its dot instead.
        updateDots(START_POSITION);
        adapter = new GuidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageListener);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page, current is 4, which is not below layouts.length, so the click
                // on start leaves the guide the way back does.
                int current = viewPager.getCurrentItem() + 1;
                if(current < layouts.length) {
                    viewPager.setCurrentItem(current);
                } else {
                    onBackPressed();
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reusing onBackPressed makes the arrow share the key's destination and its
                // backCount cadence.
                onBackPressed();
            }
        });

    }

    /**
     * Built when the activity object is constructed, before onCreate. layouts and nextButton are
     * read only when a page change fires.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        // selected page changed: refresh the dots and the button label
        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            // With four layouts, position 3 is the last page and gets the start label. Any earlier
            // page gets next.
            if(position == layouts.length - 1) {
                nextButton.setText(getString(R.string.start));
            } else {
                nextButton.setText(getString(R.string.next));
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {}

        @Override
        public void onPageScrollStateChanged(int arg0) {}
    };

    /**
     * All dots take the inactive color indexed by the current page, not by the dot. For page 2,
     * every dot gets colorsInactive[2], then dot 2 gets colorsActive[2]. Both arrays need at least
     * layouts.length entries or the lookup overflows.
     */
    public final void updateDots(int currentPage) {
        dots = new TextView[layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        // Clearing first keeps exactly layouts.length dots in the row, however often this runs.
        dotsLayout.removeAllViews();
        for(int i=0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Html.fromHtml renders the entity as a bullet character, which serves as the dot.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }
        // With an empty layouts array no dots exist, and this skips the dots[currentPage] lookup.
        if(dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    /**
     * An inner class, so it reads the enclosing activity's layouts and getSystemService.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;
        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again on every page instantiation and kept only in this
            // field.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false so inflate returns the page view rather than container. That
            // view is added by hand, and the same object is returned for isViewFromObject to match.
            View view = inflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast holds because instantiateItem returns the inflated View as the page's key
            // object.
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check holds because instantiateItem returns exactly the view it added.
            return view == object;
        }
    }

}
