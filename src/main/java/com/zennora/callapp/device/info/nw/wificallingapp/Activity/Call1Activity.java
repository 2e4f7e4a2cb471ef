package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ad.nativead.NativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Call-flow screen. Back returns to GetStartActivity and the next button opens Call2Activity. Gif
 * visibility, the native ad and ad preloading all depend on flags read from SplashActivity.
 */
public class Call1Activity extends AppCompatActivity {
    public GifImageView gifLeft,gifRight;

    @Override
    public void onBackPressed() {
        // When the network is unavailable, every path navigates straight away and backCount is left alone.
        // backCount is only read or changed when both googleAdsOnOff and interstitial1OnOff lack "off".
        if (!SplashActivity.isNetworkAvailable(Call1Activity.this)) {
            startActivity(new Intent(Call1Activity.this, GetStartActivity.class));
        } else {
            if (!SplashActivity.googleAdsOnOff.contains("off")) {
                if (!SplashActivity.interstitial1OnOff.contains("off")) {
                    // every backClickTime-th back press navigates through the interstitial helper
                    if (AdCounter.backCount == AdCounter.backClickTime) {
                        // The count restarts at 1, not 0. With backClickTime 3, the presses after a
                        // reset go 1→2, 2→3, then the third takes the helper path. backCount is
                        // static and shared with the other screens, so back presses there move it
                        // too.
                        AdCounter.backCount = 1;
                        Intent i = new Intent(Call1Activity.this, GetStartActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, i, false, false);
                    } else {
                        AdCounter.backCount++;
                        startActivity(new Intent(Call1Activity.this, GetStartActivity.class));
                    }
                }else {
                    startActivity(new Intent(Call1Activity.this, GetStartActivity.class));
                }
            }else {
                startActivity(new Intent(Call1Activity.this, GetStartActivity.class));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gifLeft = findViewById(R.id.q1);
        gifRight = findViewById(R.id.q3);

        // The gifs stay visible only when the network is available and atmeAdsOnOff does not contain "off".
        if(SplashActivity.isNetworkAvailable(this)){
            // With both atmeAdsOnOff and googleAdsOnOff "off", only the gifs are hidden and no native ad is requested. Any
            // other combination requests one.
            if(SplashActivity.atmeAdsOnOff.contains("off") &&  SplashActivity.googleAdsOnOff.contains("off")){
                gifLeft.setVisibility(View.GONE);
                gifRight.setVisibility(View.GONE);
            }else{
                LinearLayout loadlinear = findViewById(R.id.llline);
                LinearLayout loadframe = findViewById(R.id.llnative);
                NativeAdLoader.showNativeAd200(this, loadframe,  loadlinear);
            }

            // This is separate from the check above. With atmeAdsOnOff "off" and googleAdsOnOff not, the native ad still
            // loads but the gifs are hidden.
            if(SplashActivity.atmeAdsOnOff.contains("off")){
                gifLeft.setVisibility(View.GONE);
                gifRight.setVisibility(View.GONE);
            }

            // Preloading needs googleAdsOnOff to contain "on" and interstitial1OnOff to contain "off". contains() is a
            // substring test, so a value holding neither word skips preloading here. That same
            // value still passes the "not off" checks in navigation.
            if(SplashActivity.googleAdsOnOff.contains("on")) {
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                        // Both units are blanked before loadPrimaryAd when atme1OnOff and atme2OnOff are both "off".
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
            // The listeners below are attached anyway, but a GONE view receives no clicks.
            gifLeft.setVisibility(View.GONE);
            gifRight.setVisibility(View.GONE);
        }

        gifLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alternate branch returns early. So loadPrimaryAd runs for the both-off case, after
                // blanking the units, and for every other combination.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                }else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(Call1Activity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(Call1Activity.this);
            }
        });

        gifRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                }else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(Call1Activity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(Call1Activity.this);
            }
        });

        findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SplashActivity.isNetworkAvailable(Call1Activity.this)) {
                    startActivity(new Intent(Call1Activity.this, Call2Activity.class));
                } else {
                    if (!SplashActivity.googleAdsOnOff.contains("off")) {
                        if (!SplashActivity.interstitial1OnOff.contains("off")) {
                            // Forward taps use nextCount and nextLimit, separate from backCount,
                            // with the same reset-to-1 cadence.
                            if (AdCounter.nextCount == AdCounter.nextClickTime) {
                                AdCounter.nextCount = 1;
                                Intent i = new Intent(Call1Activity.this, Call2Activity.class);
                                InterstitialHelper.showInterstitialThenNavigate(Call1Activity.this, i, false, false);
                            } else {
                                AdCounter.nextCount++;
                                startActivity(new Intent(Call1Activity.this, Call2Activity.class));
                            }
                        }else {
                            startActivity(new Intent(Call1Activity.this, Call2Activity.class));
                        }
                    }else {
                        startActivity(new Intent(Call1Activity.this, Call2Activity.class));
                    }
                }
            }
        });

    }

}
