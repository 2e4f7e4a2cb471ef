/*
 * Shows the Wi-Fi calling guide with a GIF ad view and a phone icon that opens the system Wi-Fi
 * settings screen. Ads follow the shared pattern driven by SplashActivity's static switches: one
 * native ad, an optional interstitial preload and a click action on the GIF. Back, from the system
 * key or the back icon, builds a MainActivity intent. When the shared AdCounter back count equals
 * backClickTime, it hands that intent to InterstitialHelper.showInterstitialThenNavigate.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ad.nativead.NativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import pl.droidsonroids.gif.GifImageView;

public class Wi_Fi_CallingActivity extends AppCompatActivity {
    public GifImageView gifView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wi_fi_calling);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gifView = findViewById(R.id.q3);


        // Only the _100 native ad loads on this screen, with no native banner. gifView stays
        // visible only when the device is online and atmeAdsOnOff lacks "off".
        if (SplashActivity.isNetworkAvailable(this)) {
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                gifView.setVisibility(View.GONE);
            } else {
                LinearLayout nativeBannerLayout = findViewById(R.id.llline_100);
                LinearLayout nativeLayout = findViewById(R.id.llnative_100);
                NativeAdLoader.showNativeAd(this, nativeBannerLayout, nativeLayout);
            }

            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                gifView.setVisibility(View.GONE);
            }

            // These are substring checks, so an googleAdsOnOff holding neither "on" nor "off" skips
            // this preload and is still counted in onBackPressed.
            if (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.interstitial1OnOff.contains("off")) {
                // Both atme flags off clears AdCounter.atme1 and atme2 before loadPrimaryAd. atme1
                // off with atme2 on calls showInterstitial alone, and every other mix calls
                // loadPrimaryAd.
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
                // This is the same atme choice as the preload, made fresh on each click. Because
                // of the return, the showInterstitial case never reaches loadPrimaryAd.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                } else {
                    if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                        InterstitialHelper.showInterstitial(Wi_Fi_CallingActivity.this);
                        return;
                    }
                }
                AdCounter.loadPrimaryAd(Wi_Fi_CallingActivity.this);
            }
        });

        View phone = findViewById(R.id.iv_call);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the platform Wi-Fi settings action with no explicit component, so
                // whichever settings app handles the action opens.
                Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(i);
            }
        });

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon reuses onBackPressed, so it follows the same counter and ad rules
                // as the system back key.
                Wi_Fi_CallingActivity.this.onBackPressed();
            }
        });
    }

    /**
     * There is no super call, so this activity is not finished here. Being offline, or
     * googleAdsOnOff or interstitial1OnOff containing "off", starts MainActivity directly and
     * leaves backCount unchanged.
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
                        // backCount is static and shared across screens. With backClickTime 3 and
                        // backCount 1, two presses step it to 3, and the third resets it to 1 and
                        // routes through showInterstitialThenNavigate.
                        AdCounter.backCount = 1;
                        Intent intent1 = new Intent(this, MainActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, intent1, false, false);
                        // The return prevents the plain startActivity below from also launching
                        // MainActivity.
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
