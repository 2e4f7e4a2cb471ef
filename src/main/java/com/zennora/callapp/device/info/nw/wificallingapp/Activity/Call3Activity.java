package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ad.nativead.NativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

/**
 * Call-flow screen. Back returns to Call2Activity and the next button opens HomeActivity. Plain
 * ImageViews take the place of the gifs used on the earlier screens.
 */
public class Call3Activity extends AppCompatActivity {

    public ImageView imageLeft,imageRight;

    @Override
    public void onBackPressed() {
        // When the network is unavailable, back navigates straight to Call2Activity without touching backCount.
        if (!SplashActivity.isNetworkAvailable(Call3Activity.this)) {
            startActivity(new Intent(Call3Activity.this, Call2Activity.class));
        } else {
            if (!SplashActivity.googleAdsOnOff.contains("off")) {
                if (!SplashActivity.interstitial1OnOff.contains("off")) {
                    // every backClickTime-th back press navigates through the interstitial helper
                    if (AdCounter.backCount == AdCounter.backClickTime) {
                        // The count restarts at 1. With backClickTime 3, the third press after a reset
                        // takes the helper path. backCount is static and shared across screens.
                        AdCounter.backCount = 1;
                        Intent i = new Intent(Call3Activity.this, Call2Activity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, i, false, false);
                    } else {
                        AdCounter.backCount++;
                        startActivity(new Intent(Call3Activity.this, Call2Activity.class));
                    }
                }else {
                    startActivity(new Intent(Call3Activity.this, Call2Activity.class));
                }
            }else {
                startActivity(new Intent(Call3Activity.this, Call2Activity.class));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call3);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imageLeft = findViewById(R.id.q6);
        imageRight = findViewById(R.id.q7);

        // The images stay visible only when the network is available and atmeAdsOnOff does not contain "off".
        if(SplashActivity.isNetworkAvailable(this)){
            // With both atmeAdsOnOff and googleAdsOnOff "off", the images are hidden and no native ad is requested.
            if(SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")){
                imageLeft.setVisibility(View.GONE);
                imageRight.setVisibility(View.GONE);
            }else{
                LinearLayout loadlinear = findViewById(R.id.llline);
                LinearLayout loadframe = findViewById(R.id.llnative);
                NativeAdLoader.showNativeAd200(this, loadframe,  loadlinear);
            }

            // Separately, atmeAdsOnOff "off" hides the images even when the native ad is loaded above.
            if(SplashActivity.atmeAdsOnOff.contains("off")){
                imageLeft.setVisibility(View.GONE);
                imageRight.setVisibility(View.GONE);
            }

            // Preloading needs googleAdsOnOff to contain "on" and interstitial1OnOff to contain "off", both tested as
            // substrings.
            if(SplashActivity.googleAdsOnOff.contains("on")) {
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                        // The units are blanked before loadPrimaryAd when atme1OnOff and atme2OnOff are both "off".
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
            // Listeners are still set below, but GONE views receive no clicks.
            imageLeft.setVisibility(View.GONE);
            imageRight.setVisibility(View.GONE);
        }

        imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alternate branch returns so loadPrimaryAd does not also run. Every other case falls
                // through to loadPrimaryAd.
                if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                }else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(Call3Activity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(Call3Activity.this);
            }
        });

        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                }else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(Call3Activity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(Call3Activity.this);
            }
        });

        findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SplashActivity.isNetworkAvailable(Call3Activity.this)) {
                    startActivity(new Intent(Call3Activity.this, HomeActivity.class));
                } else {
                    if (!SplashActivity.googleAdsOnOff.contains("off")) {
                        if (!SplashActivity.interstitial1OnOff.contains("off")) {
                            // This forward button reads and advances backCount and backClickTime, not
                            // nextCount. Its taps share one cadence with back presses on every
                            // screen.
                            if (AdCounter.backCount == AdCounter.backClickTime) {
                                AdCounter.backCount = 1;
                                Intent i = new Intent(Call3Activity.this, HomeActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(Call3Activity.this, i, false, false);
                            } else {
                                AdCounter.backCount++;
                                startActivity(new Intent(Call3Activity.this, HomeActivity.class));
                            }
                        }else {
                            startActivity(new Intent(Call3Activity.this, HomeActivity.class));
                        }
                    }else {
                        startActivity(new Intent(Call3Activity.this, HomeActivity.class));
                    }
                }
            }
        });

    }

}
