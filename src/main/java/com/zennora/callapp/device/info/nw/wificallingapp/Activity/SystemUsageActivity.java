/*
 * Shows a two-tab pager of battery and storage details and, based on the ad switches held in
 * SplashActivity's static fields, loads a native ad, hides or keeps a clickable banner image, and
 * may preload or show an interstitial. onCreate handles the ads first. It then builds
 * TabPagerAdapter, links it to the TabLayout, and restyles the tab views by hand as capsules whose
 * selected background follows the current page. Back, from the system key or the back icon, builds
 * a MainActivity intent on every path. On the counted path it shares AdCounter's static back
 * counter with the other screens here.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.info.BatteryInfoFragment;
import app.info.StorageInfoFragment;
import app.ad.nativead.NativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zennora.callapp.device.info.nw.wificallingapp.R;

import java.util.ArrayList;
import java.util.List;

public class SystemUsageActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    /**
     * Set from the view with id q6. It is hidden when offline or whenever atmeAdsOnOff contains
     * "off", so its click handler can fire only while it stays visible.
     */
    public ImageView bannerImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_usage);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bannerImage = findViewById(R.id.q6);


        // bannerImage stays visible only when the device is online and atmeAdsOnOff lacks "off".
        // The native ad loads unless both atmeAdsOnOff and googleAdsOnOff contain "off". All status
        // checks are substring matches, so a value holding neither "on" nor "off" takes no branch
        // that tests for either word.
        if (SplashActivity.isNetworkAvailable(this)) {
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                bannerImage.setVisibility(View.GONE);
            } else {
                LinearLayout nativeBannerLayout = findViewById(R.id.llline_100);
                LinearLayout nativeLayout = findViewById(R.id.llnative_100);
                // Only the _100 pair of layouts is filled here; this screen requests no native
                // banner.
                NativeAdLoader.showNativeAd(this, nativeBannerLayout, nativeLayout);
            }

            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                bannerImage.setVisibility(View.GONE);
            }

            // The preload needs googleAdsOnOff to contain "on" and interstitial1OnOff to contain
            // "off". When interstitial1OnOff lacks "off", interstitials come instead from the
            // counted branch in onBackPressed.
            if (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.interstitial1OnOff.contains("off")) {
                // When both atme flags are off, AdCounter.atme1 and atme2 are cleared before
                // loadPrimaryAd. When atme1 is off and atme2 is on, only showInterstitial runs.
                // Any other mix calls loadPrimaryAd and leaves the fields as they are.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                    AdCounter.loadPrimaryAd(this);
                } else {
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                        InterstitialHelper.showInterstitial(this);
                    } else {
                        AdCounter.loadPrimaryAd(this);
                    }
                }
            }
        } else {
            bannerImage.setVisibility(View.GONE);
        }

        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the preload's three-way choice without the network, googleAdsOnOff
                // or interstitial1OnOff gate. The return stops showInterstitial and loadPrimaryAd
                // from both running on one click.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                } else {
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                        InterstitialHelper.showInterstitial(SystemUsageActivity.this);
                        return;
                    }
                }
                AdCounter.loadPrimaryAd(SystemUsageActivity.this);
            }
        });

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // titles must hold both entries before setupWithViewPager, which asks getPageTitle for
        // every page. With fewer than two, titles.get throws IndexOutOfBoundsException.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.titles.add("Battery Info");
        pagerAdapter.titles.add("Storage Info");

        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // TabLayout is a HorizontalScrollView, which holds a single child, and the code treats
        // that child's children as the tab views in order. They exist only after
        // setupWithViewPager, so this lookup must stay below it.
        View firstTab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
        View endTab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1);

        firstTab.setBackground(getDrawable(R.drawable.capsule_shape));
        endTab.setBackground(getDrawable(R.drawable.capsule_deselect_shape));

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The tab views are fetched again on each selection. Only positions 0 and 1 exist;
                // any other position would leave both backgrounds unchanged.
                int pos = tab.getPosition();

                View firstTab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
                View endTab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1);

                if (pos == 0) {
                    firstTab.setBackground(getDrawable(R.drawable.capsule_shape));
                    endTab.setBackground(getDrawable(R.drawable.capsule_deselect_shape));
                } else if (pos == 1) {
                    endTab.setBackground(getDrawable(R.drawable.capsule_shape));
                    firstTab.setBackground(getDrawable(R.drawable.capsule_deselect_shape));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        // Register the listener only once
        if (!tabLayout.selectedListeners.contains(tabSelectedListener)) {
            tabLayout.selectedListeners.add(tabSelectedListener);
        }

        int tabCount = tabLayout.getTabCount();
        // setMargins takes pixels, so the 20-pixel side gaps are not scaled for screen density.
        // requestLayout makes the changed params take effect.
        for (int i = 0; i < tabCount; i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();

            marginLayoutParams.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUsageActivity.this.onBackPressed();
            }
        });
    }

    /**
     * There is no super call, so this activity is not finished here. Being offline, or
     * googleAdsOnOff or interstitial1OnOff containing "off", starts MainActivity at once and
     * leaves the counter alone.
     */
    @Override
    public void onBackPressed() {

        Intent intent;
        if (!SplashActivity.isNetworkAvailable(this)) {
            intent = new Intent(this, MainActivity.class);

        } else {
            if (SplashActivity.googleAdsOnOff.contains("off")) {
                intent = new Intent(this, MainActivity.class);

            } else {
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    intent = new Intent(this, MainActivity.class);

                } else {
                    // Show an interstitial every backAdLimit-th time
                    if (AdCounter.backCount == AdCounter.backClickTime) {
                        // backCount is static, so back presses on any of these screens share it.
                        // With backClickTime 3 and backCount 1, presses one and two raise it to 2
                        // and 3 and navigate directly. The third press matches, resets it to 1 and
                        // passes the intent to showInterstitialThenNavigate.
                        AdCounter.backCount = 1;
                        Intent intent1 = new Intent(this, MainActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, intent1, false, false);
                        // The return skips the startActivity below, leaving navigation on this
                        // path to showInterstitialThenNavigate.
                        return;
                    } else {

                        AdCounter.backCount++;
                        intent = new Intent(this, MainActivity.class);

                    }


                }
            }
        }
        startActivity(intent);
    }

    /**
     * A fixed two-page adapter that builds a new fragment per position; the activity fills titles
     * from outside.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new BatteryInfoFragment();
                case 1:
                    return new StorageInfoFragment();
                default:
                    // Not reached through the pager, since getCount limits positions to 0 and 1.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
