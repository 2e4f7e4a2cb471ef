/*
 * Shows a guide screen whose GIF view doubles as a clickable ad image, using the same
 * SplashActivity static switches as the other screens. Unlike SystemUsageActivity, it loads both a
 * native banner into llline and llnative and a native ad into the _100 layouts. Back, from the
 * system key or the back icon, targets Wifi_TetheringActivity, the screen whose usage button opens
 * this one. It passes through the shared static back counter in AdCounter.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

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

public class ThGuideActivity extends AppCompatActivity {
    public GifImageView gifView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_guide);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gifView = findViewById(R.id.q2);

        // gifView shows only when the device is online and atmeAdsOnOff lacks "off". Unless both
        // atmeAdsOnOff and googleAdsOnOff contain "off", both the native banner and the native ad load.
        if (SplashActivity.isNetworkAvailable(this)) {
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                gifView.setVisibility(View.GONE);
            } else {
                LinearLayout lineBanner = findViewById(R.id.llline);
                LinearLayout nativeAd = findViewById(R.id.llnative);

                // The native layout is passed before the line layout here, the reverse of the
                // order NativeAdLoader.showNativeAd receives its pair below.
                BannerAdLoader.showNativeBanner(this, nativeAd, lineBanner);

                LinearLayout nativeBannerLayout = findViewById(R.id.llline_100);
                LinearLayout nativeLayout = findViewById(R.id.llnative_100);
                NativeAdLoader.showNativeAd(this, nativeBannerLayout, nativeLayout);
            }

            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                gifView.setVisibility(View.GONE);
            }

            // This uses the same preload gate and atme three-way choice as the other screens. Both
            // atme flags off clears AdCounter.atme1 and atme2 before loadPrimaryAd. atme1 off with
            // atme2 on calls only showInterstitial.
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
                // Runs at click time with no network or googleAdsOnOff check. The early return
                // keeps a showInterstitial click from also reaching loadPrimaryAd.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                } else {
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                        InterstitialHelper.showInterstitial(ThGuideActivity.this);
                        return;
                    }
                }
                AdCounter.loadPrimaryAd(ThGuideActivity.this);
            }
        });

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThGuideActivity.this.onBackPressed();
            }
        });
    }

    /**
     * There is no super call, so this activity remains below the started Wifi_TetheringActivity.
     * The offline, googleAdsOnOff "off" and interstitial1OnOff "off" cases start it directly
     * without touching backCount.
     */
    @Override
    public void onBackPressed() {

        Intent intent;
        if (!SplashActivity.isNetworkAvailable(this)) {
            intent = new Intent(this, Wifi_TetheringActivity.class);

        } else {
            if (SplashActivity.googleAdsOnOff.contains("off")) {
                intent = new Intent(this, Wifi_TetheringActivity.class);

            } else {
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    intent = new Intent(this, Wifi_TetheringActivity.class);

                } else {
                    // Show an interstitial every backAdLimit-th time
                    if (AdCounter.backCount == AdCounter.backClickTime) {
                        // backCount is shared with the other screens' back handling. With
                        // backClickTime 2 and backCount 1, one press here raises it to 2 and the
                        // next press, on any screen, resets it to 1 and goes through
                        // showInterstitialThenNavigate.
                        AdCounter.backCount = 1;
                        Intent intent1 = new Intent(this, Wifi_TetheringActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, intent1, false, false);
                        // The return keeps startActivity below from firing a second launch
                        // alongside showInterstitialThenNavigate.
                        return;
                    } else {

                        AdCounter.backCount++;
                        intent = new Intent(this, Wifi_TetheringActivity.class);

                    }


                }
            }
        }
        startActivity(intent);
    }

}
