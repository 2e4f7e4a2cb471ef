/*
 * Shows a two-page pager holding a DeviceInfoFragment and a CpuNetworkFragment behind a tab strip
 * styled with capsule drawables. The on/off flag strings in SplashActivity decide whether the
 * close icon shows, whether a native ad is drawn and whether AdCounter preloads an ad. onCreate
 * reads those flags once, then wires the tabs, pager and adapter in that order. The back button
 * and the back arrow both go through onBackPressed. It opens MainActivity and may first show an
 * interstitial, based on a back-press counter in AdCounter that the other screens here also
 * advance.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;

import app.ad.nativead.NativeAdLoader;
import app.info.CpuNetworkFragment;
import app.info.DeviceInfoFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zennora.callapp.device.info.nw.wificallingapp.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoActivity extends AppCompatActivity{

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public InfoPagerAdapter pagerAdapter;
    public ImageView closeIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The close icon works as an ad trigger: its click loads an ad through AdCounter and does
        // not close the screen.
        closeIcon = findViewById(R.id.q5);

        // Offline, the icon is hidden and no ad work is done. The click listener is still attached
        // below, but a gone view receives no taps.
        if (SplashActivity.isNetworkAvailable(DeviceInfoActivity.this)) {

            // contains is a substring test, so any flag text holding "off" counts as off. With
            // both ad sources off, no native ad is requested.
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                closeIcon.setVisibility(View.GONE);
            } else {
                // Drawn only when at least one of the two ad sources is not off.
                NativeAdLoader.showNativeAd(this, findViewById(R.id.llline_100), findViewById(R.id.llnative_100));
            }

            // atmeAdsOnOff off alone also hides the icon, even with Google ads on. The icon
            // therefore shows only when online and atmeAdsOnOff does not contain "off".
            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                closeIcon.setVisibility(View.GONE);
            }

            // Runs only when ads are on but interstitials are off. If both tags are off, the
            // AdCounter tags are cleared and then loadPrimaryAd runs. If only tag two is on,
            // loadSecondaryAd runs. Any other mix runs loadPrimaryAd.
            if (SplashActivity.googleAdsOnOff.contains("on")) {

                if (SplashActivity.interstitial1OnOff.contains("off")) {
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
        } else {
            closeIcon.setVisibility(View.GONE);

        }

        // Uses the same tag rules as the opening check. The first branch clears the tags and then
        // falls through to loadPrimaryAd.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onCreate, this ignores googleAdsOnOff and interstitial1OnOff; each tap
                // only chooses between the secondary and the primary load.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";

                } else if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {

                    AdCounter.loadSecondaryAd(DeviceInfoActivity.this);
                    // The return keeps loadPrimaryAd from also running after the secondary load.
                    return;
                }

                AdCounter.loadPrimaryAd(DeviceInfoActivity.this);
            }
        });


        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Both titles must be added before setupWithViewPager, because getPageTitle(position) reads titles by
        // index. With fewer than two entries it would throw IndexOutOfBoundsException.
        pagerAdapter = new InfoPagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.titles.add("Device Info");
        pagerAdapter.titles.add("Network Info");


        // A limit of 2 with a two-page adapter keeps both fragments attached, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // TabLayout's single child is the container with one view per tab, and child i is the view
        // for tab i. The tabs exist only after setupWithViewPager, so these lookups must come
        // after it.
        View firstTabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
        View secondTabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1);


        // Set the custom layout with capsule design to the tabs
        firstTabView.setBackground(getDrawable(R.drawable.capsule_shape));
        // Page 0 is shown first, so tab 0 starts with the selected capsule and tab 1 with the
        // deselected one.
        secondTabView.setBackground(getDrawable(R.drawable.capsule_deselect_shape));

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to match the tab, then restyles both tab views fetched fresh
                // from the strip.
                viewPager.setCurrentItem(tab.getPosition());
                int tabPosition = tab.getPosition();

                View firstTabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
                View secondTabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1);

                // Highlight the selected tab with the capsule design
                if (tabPosition == 0) {
                    firstTabView.setBackground(getDrawable(R.drawable.capsule_shape));
                    secondTabView.setBackground(getDrawable(R.drawable.capsule_deselect_shape));
                } else if (tabPosition == 1) {
                    // Positions other than 0 and 1 leave both backgrounds unchanged; the adapter
                    // only has those two pages.
                    secondTabView.setBackground(getDrawable(R.drawable.capsule_shape));
                    firstTabView.setBackground(getDrawable(R.drawable.capsule_deselect_shape));

                }
            }
        };
        // Register the tab listener only once
        if (!tabLayout.selectedListeners.contains(tabListener)) {
            tabLayout.selectedListeners.add(tabListener);
        }
        // Set margins between the tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            // Margins are raw pixels, so the visible gap varies with screen density. Each tab gets
            // 20 on both sides, which makes 40 between neighbours.
            params.setMargins(20, 0, 20, 0);
            // requestLayout makes the changed margins take effect.
            tabView.requestLayout();
        }


        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back arrow takes the same path as the system back button.
                onBackPressed();

            }
        });

    }

    /**
     * super is not called, so this screen is not finished, and a new MainActivity is started on
     * top of it.
     */
    @Override
    public void onBackPressed() {

        Intent intent;

        // Offline, or with Google ads off, navigation is immediate and the counter is untouched.
        if (!SplashActivity.isNetworkAvailable(this)) {
            intent = new Intent(this, MainActivity.class);
        } else {

            if (SplashActivity.googleAdsOnOff.contains("off")) {

                intent = new Intent(this, MainActivity.class);

            } else {
                // Counting happens only when interstitials are not off. Example with backClickTime
                // 3 and adCount 1: the first two presses raise adCount to 2 and 3 and navigate
                // directly. The third finds 3 == 3, resets it to 1 and shows the interstitial.
                if (!(SplashActivity.interstitial1OnOff.contains("off"))) {

                    // Show an interstitial once the counter reaches its limit
                    if (AdCounter.adCount == AdCounter.backClickTime) {

                        AdCounter.adCount = 1;
                        intent = new Intent(DeviceInfoActivity.this, MainActivity.class);
                        // The helper takes over the navigation, so the return skips the
                        // startActivity at the end.
                        InterstitialHelper.showInterstitialThenNavigate(this, intent, false, false);
                        return;
                    } else {
                        AdCounter.adCount++;
                    }

                    intent = new Intent(DeviceInfoActivity.this, MainActivity.class);

                } else {
                    intent = new Intent(DeviceInfoActivity.this, MainActivity.class);


                }
            }
        }

        startActivity(intent);


    }


    /**
     * Supplies the two pages and their tab titles. The titles list is filled by the activity, not
     * by the constructor.
     */
    public class InfoPagerAdapter extends FragmentPagerAdapter {
        public final List<String> titles = new ArrayList<>();

        public InfoPagerAdapter(FragmentManager fm, Context context) {
            super(fm);


        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns null. getCount() reports 2 pages to match these two
            // cases.
            if (position == 0) {
                // A new fragment is built only when the pager asks for this position, which
                // FragmentPagerAdapter does when the FragmentManager does not already hold one for
                // it.
                return new DeviceInfoFragment();
            } else if (position == 1) {
                return new CpuNetworkFragment();
            }
            return null;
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
