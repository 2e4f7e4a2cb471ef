/*
 * Shows the Wi-Fi tethering screen. It has a GIF ad view, a button that opens the system tethering
 * settings by explicit component, a usage button that opens ThGuideActivity, and a back action to
 * MainActivity. onCreate reads SplashActivity's static switches to load a native banner and a
 * native ad and possibly preload an interstitial. The usage button and the back action each gate
 * an interstitial behind their own static counter in AdCounter: clickCount against nextClickTime,
 * and backCount against backClickTime. Both counts therefore carry across screens and survive this
 * activity being recreated.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ad.nativead.NativeAdLoader;
import app.banner.BannerAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import pl.droidsonroids.gif.GifImageView;

public class Wifi_TetheringActivity extends AppCompatActivity {
    public GifImageView gifView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_tethering);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gifView = findViewById(R.id.q1);

        // gifView stays visible only when the device is online and atmeAdsOnOff lacks "off".
        // Unless both atmeAdsOnOff and googleAdsOnOff contain "off", both the native banner and the
        // native ad load.
        if (SplashActivity.isNetworkAvailable(this)) {
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                gifView.setVisibility(View.GONE);
            } else {
                LinearLayout lineBanner = findViewById(R.id.llline);
                LinearLayout nativeAd = findViewById(R.id.llnative);

                // The native layout goes first and the line layout second, the opposite of the
                // showNativeAd call just below.
                BannerAdLoader.showNativeBanner(this, nativeAd, lineBanner);

                LinearLayout nativeBannerLayout = findViewById(R.id.llline_100);
                LinearLayout nativeLayout = findViewById(R.id.llnative_100);
                NativeAdLoader.showNativeAd(this, nativeBannerLayout, nativeLayout);
            }

            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                gifView.setVisibility(View.GONE);
            }

            // The preload runs only when googleAdsOnOff contains "on" and interstitial1OnOff
            // contains "off". A value holding neither word skips it, because these are substring
            // checks.
            if (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.interstitial1OnOff.contains("off")) {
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
            gifView.setVisibility(View.GONE);
        }

        gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the atme three-way choice on each click, without checking network or the
                // Google switches at click time.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                } else {
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                        InterstitialHelper.showInterstitial(Wifi_TetheringActivity.this);
                        return;
                    }
                }
                AdCounter.loadPrimaryAd(Wifi_TetheringActivity.this);
            }
        });

        View tetherButton = findViewById(R.id.th_wifi);
        tetherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the system tethering settings screen
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // The target is named by package and class instead of an action, so the launch
                // depends on that exact activity being present.
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.TetherSettings");
                intent.setComponent(cn);
                // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no activity matches the component, startActivity throws
                // ActivityNotFoundException, and this listener does not catch it.
                startActivity(intent);
            }
        });

        View usageButton = findViewById(R.id.th_usage);
        usageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The branches mirror onBackPressed but target ThGuideActivity. Offline,
                // googleAdsOnOff "off" and interstitial1OnOff "off" start it directly without
                // touching clickCount.
                if (!SplashActivity.isNetworkAvailable(Wifi_TetheringActivity.this)) {
                    intent = new Intent(Wifi_TetheringActivity.this, ThGuideActivity.class);

                } else {
                    if (SplashActivity.googleAdsOnOff.contains("off")) {
                        intent = new Intent(Wifi_TetheringActivity.this, ThGuideActivity.class);

                    } else {
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            intent = new Intent(Wifi_TetheringActivity.this, ThGuideActivity.class);

                        } else {
                            // Show an interstitial every clickAdLimit-th time
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                // clickCount is separate from backCount. With nextClickTime 2 and
                                // clickCount 1, the first usage click raises it to 2 and opens the
                                // guide directly. The second resets it to 1 and hands the intent
                                // to showInterstitialThenNavigate.
                                AdCounter.clickCount = 1;
                                Intent intent1 = new Intent(Wifi_TetheringActivity.this, ThGuideActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(Wifi_TetheringActivity.this, intent1, false, false);
                                // The return keeps the startActivity below from launching
                                // ThGuideActivity a second time.
                                return;
                            } else {

                                AdCounter.clickCount++;
                                intent = new Intent(Wifi_TetheringActivity.this, ThGuideActivity.class);

                            }


                        }
                    }
                }
                startActivity(intent);
            }
        });

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Wifi_TetheringActivity.this.onBackPressed();
            }
        });
    }

    /**
     * There is no super call, so back always builds a MainActivity intent instead of finishing
     * this activity.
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
                        // The reset to 1, not 0, sets the cycle length: with backClickTime 3, the
                        // interstitial path comes up on every third counted press.
                        AdCounter.backCount = 1;
                        Intent intent1 = new Intent(this, MainActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, intent1, false, false);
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
}
