/*
 * Builds a full-screen home menu whose ad behaviour depends on network availability and on the
 * on/off flag strings held in static fields of SplashActivity. onCreate decides whether the native
 * ad slots load, whether the two GIF triggers stay visible, and whether AdCounter preloads its
 * primary or secondary ad. It then wires seven feature tiles and a back button. The tiles and
 * onBackPressed share one routing pattern: offline or with ads off they start the target activity
 * directly; otherwise they advance a static AdCounter counter and, on reaching its threshold, hand
 * the Intent to InterstitialHelper instead of starting it themselves.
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

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {
    /**
     * Both GIFs are tap targets that trigger an ad load. onCreate sets them to GONE when offline
     * or when atmeAdsOnOff contains "off", which also makes their listeners unreachable.
     */
    public GifImageView gifImageOne,gifImageTwo;

    @Override
    public void onBackPressed() {
        // Offline, the ad logic is skipped entirely and backCount does not move, so offline
        // presses never count toward the next interstitial.
        if(!SplashActivity.isNetworkAvailable(this)){
            startActivity(new Intent(this, HomeActivity.class));
        }
        else{
            // Here ads count as enabled whenever googleAdsOnOff lacks "off". In onCreate, preloading
            // instead requires googleAdsOnOff to contain "on".
            if (!SplashActivity.googleAdsOnOff.contains("off")){
                // With interstitial1OnOff off, navigation is direct and backCount is left
                // unchanged.
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    // every backClickTime-th back press goes through an interstitial
                    if (AdCounter.backCount == AdCounter.backClickTime) {
                        // The count resets to 1, not 0. With backClickTime 3 the presses go 1→2, 2→3,
                        // and then 3 matches and shows the ad, so the ad comes on every third
                        // press. Only an exact match fires, so backCount has to stay between 1 and
                        // backClickTime.
                        AdCounter.backCount = 1;
                        // The Intent is handed to InterstitialHelper, which is left to start
                        // HomeActivity. This branch does not call startActivity itself, so
                        // navigation depends on that helper.
                        InterstitialHelper.showInterstitialThenNavigate(this, new Intent(this, HomeActivity.class),false, false);
                    } else {
                        // A non-matching press increments first and then navigates. With
                        // backClickTime 3 and backCount 2, this press makes it 3, so the next
                        // gated press shows the ad.
                        AdCounter.backCount++;
                        startActivity(new Intent(this, HomeActivity.class));
                    }
                }
            }
            else{
                // googleAdsOnOff contains "off", so navigation is direct and uncounted.
                startActivity(new Intent(this, HomeActivity.class));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main);
        // Passing FLAG_FULLSCREEN as both the value and the mask sets that one flag and leaves the
        // others alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // q1 and q2 come from activity_main. Every later visibility and listener call on these
        // fields assumes both exist in that layout.
        gifImageOne = findViewById(R.id.q1);
        gifImageTwo = findViewById(R.id.q2);
        // Connectivity is checked once, at creation. Coming online later does not load ads or
        // reveal the GIFs until the activity is created again.
        if(SplashActivity.isNetworkAvailable(this)){
            // Native ads are skipped only when both atmeAdsOnOff and googleAdsOnOff are off. If either
            // one is on, both native slots load.
            if(SplashActivity.atmeAdsOnOff.contains("off")&&SplashActivity.googleAdsOnOff.contains("off")){
                gifImageOne.setVisibility(View.GONE);
                gifImageTwo.setVisibility(View.GONE);
            }else{
                final LinearLayout mAdViewLayout = findViewById(R.id.llline);
                // Each call receives this activity and two containers from activity_main.
                // NativeAdLoader decides how it fills them.
                NativeAdLoader.showNativeAd(this, findViewById(R.id.llnative), mAdViewLayout);
                NativeAdLoader.showNativeAd(this,findViewById(R.id.llline_100),findViewById(R.id.llnative_100));
            }

            // GIF visibility depends on atmeAdsOnOff alone, so the GIFs hide even when googleAdsOnOff is
            // on and native ads were loaded above.
            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                gifImageOne.setVisibility(View.GONE);
                gifImageTwo.setVisibility(View.GONE);
            }

            // Preloading runs only when googleAdsOnOff contains "on" and interstitial1OnOff contains
            // "off". The network is chosen as follows. If both networks are off, both unit ids are
            // blanked and the primary load runs. If primary is off and secondary is on, the
            // secondary loads. Any other mix goes to the primary.
            if (SplashActivity.googleAdsOnOff.contains("on")){
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                        // atme1 and atme2 are static in AdCounter. Blanking them here also affects
                        // any later AdCounter load from other screens until something reassigns
                        // them.
                        AdCounter.atme1="";
                        AdCounter.atme2="";
                        AdCounter.loadPrimaryAd(this);
                    }
                    else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                        // Only the secondary is loaded on this branch, and the primary unit ids
                        // are left as they were.
                        AdCounter.loadSecondaryAd(this);
                    }
                    else{
                        // This branch covers atme1OnOff on with either state of atme2OnOff, and
                        // any value containing neither "on" nor "off".
                        AdCounter.loadPrimaryAd(this);
                    }
                }
            }
        }
        else{
            // Offline, neither native ads nor interstitial preloading run, and only the GIFs are
            // hidden.
            gifImageOne.setVisibility(View.GONE);
            gifImageTwo.setVisibility(View.GONE);
        }

        // This listener is attached in every case, but it can fire only while the GIF is visible,
        // which means online at creation and atmeAdsOnOff not off. Network and googleAdsOnOff are not
        // checked again on tap.
        gifImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same network choice as in onCreate. With atme1OnOff "off" and atme2OnOff
                // "on", the secondary loads and the return skips the primary. With both off, the
                // ids are blanked and control falls through to the primary load below.
                // interstitial1OnOff is not consulted on tap either.
                if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                    AdCounter.atme1="";
                    AdCounter.atme2="";
                }
                else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(MainActivity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(MainActivity.this);
            }
        });
        // Identical to the first GIF's handler, so a change to one should be made to both.
        gifImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                    AdCounter.atme1="";
                    AdCounter.atme2="";
                }
                else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(MainActivity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(MainActivity.this);
            }
        });
        // Tile navigation follows the same gating as onBackPressed but counts with clickCount and
        // nextClickTime. That counter is shared by all seven tiles, so taps on different tiles add up
        // toward one interstitial. It is kept apart from backCount.
        findViewById(R.id.iv_wifi_calling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps go straight to the screen and leave clickCount untouched.
                if(!SplashActivity.isNetworkAvailable(MainActivity.this)){
                    startActivity(new Intent(MainActivity.this, Wi_Fi_CallingActivity.class));
                }
                else{
                    if (!SplashActivity.googleAdsOnOff.contains("off")){
                        // With interstitial1OnOff off, the tap is direct and clickCount does not
                        // advance.
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            startActivity(new Intent(MainActivity.this, Wi_Fi_CallingActivity.class));
                        } else {
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                // Resets to 1 as backCount does. With nextClickTime 4, every fourth
                                // gated tile tap shows the ad.
                                AdCounter.clickCount = 1;
                                Intent intent = new Intent(MainActivity.this, Wi_Fi_CallingActivity.class);
                                // InterstitialHelper receives the prepared Intent and is left to
                                // start Wi_Fi_CallingActivity.
                                InterstitialHelper.showInterstitialThenNavigate(MainActivity.this, intent,false, false);
                            } else {
                                // The increment happens before navigation, so the tap that brings
                                // clickCount up to nextClickTime still navigates directly and the
                                // following gated tap shows the ad.
                                AdCounter.clickCount++;
                                startActivity(new Intent(MainActivity.this, Wi_Fi_CallingActivity.class));
                            }
                        }
                    }
                    else{
                        startActivity(new Intent(MainActivity.this, Wi_Fi_CallingActivity.class));
                    }
                }

            }
        });
        // The same routing as the Wi-Fi calling tile, targeting Wifi_TetheringActivity and
        // advancing the shared clickCount.
        findViewById(R.id.iv_tetherting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SplashActivity.isNetworkAvailable(MainActivity.this)){
                    startActivity(new Intent(MainActivity.this, Wifi_TetheringActivity.class));
                }
                else{
                    if (!SplashActivity.googleAdsOnOff.contains("off")){
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            startActivity(new Intent(MainActivity.this, Wifi_TetheringActivity.class));
                        } else {
                            // A threshold match resets the count to 1 and routes through
                            // InterstitialHelper. Otherwise the count increments and the screen
                            // starts directly.
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                AdCounter.clickCount = 1;
                                Intent intent = new Intent(MainActivity.this, Wifi_TetheringActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(MainActivity.this, intent,false, false);
                            } else {
                                AdCounter.clickCount++;
                                startActivity(new Intent(MainActivity.this, Wifi_TetheringActivity.class));
                            }
                        }
                    }
                    else{
                        startActivity(new Intent(MainActivity.this, Wifi_TetheringActivity.class));
                    }
                }

            }
        });
        // The same routing, targeting CallingGuideActivity.
        findViewById(R.id.iv_calling_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SplashActivity.isNetworkAvailable(MainActivity.this)){
                    startActivity(new Intent(MainActivity.this, CallingGuideActivity.class));
                }
                else{
                    if (!SplashActivity.googleAdsOnOff.contains("off")){
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            startActivity(new Intent(MainActivity.this, CallingGuideActivity.class));
                        } else {
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                AdCounter.clickCount = 1;
                                Intent intent = new Intent(MainActivity.this, CallingGuideActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(MainActivity.this, intent,false, false);
                            } else {
                                AdCounter.clickCount++;
                                startActivity(new Intent(MainActivity.this, CallingGuideActivity.class));
                            }
                        }
                    }
                    else{
                        startActivity(new Intent(MainActivity.this, CallingGuideActivity.class));
                    }
                }

            }
        });
        // The same routing, targeting DeviceInfoActivity.
        findViewById(R.id.iv_device_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SplashActivity.isNetworkAvailable(MainActivity.this)){
                    startActivity(new Intent(MainActivity.this, DeviceInfoActivity.class));
                }
                else{
                    if (!SplashActivity.googleAdsOnOff.contains("off")){
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            startActivity(new Intent(MainActivity.this, DeviceInfoActivity.class));
                        } else {
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                AdCounter.clickCount = 1;
                                Intent intent = new Intent(MainActivity.this, DeviceInfoActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(MainActivity.this, intent,false, false);
                            } else {
                                AdCounter.clickCount++;
                                startActivity(new Intent(MainActivity.this, DeviceInfoActivity.class));
                            }
                        }
                    }
                    else{
                        startActivity(new Intent(MainActivity.this, DeviceInfoActivity.class));
                    }
                }
            }
        });
        // The same routing, targeting SystemUsageActivity.
        findViewById(R.id.iv_system_usage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SplashActivity.isNetworkAvailable(MainActivity.this)){
                    startActivity(new Intent(MainActivity.this, SystemUsageActivity.class));
                }
                else{
                    if (!SplashActivity.googleAdsOnOff.contains("off")){
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            startActivity(new Intent(MainActivity.this, SystemUsageActivity.class));
                        } else {
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                AdCounter.clickCount = 1;
                                Intent intent = new Intent(MainActivity.this, SystemUsageActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(MainActivity.this, intent,false, false);
                            } else {
                                AdCounter.clickCount++;
                                startActivity(new Intent(MainActivity.this, SystemUsageActivity.class));
                            }
                        }
                    }
                    else{
                        startActivity(new Intent(MainActivity.this, SystemUsageActivity.class));
                    }
                }

            }
        });
        // The same routing, targeting GlobalNWActivity.
        findViewById(R.id.iv_global_nw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SplashActivity.isNetworkAvailable(MainActivity.this)){
                    startActivity(new Intent(MainActivity.this, GlobalNWActivity.class));
                }
                else{
                    if (!SplashActivity.googleAdsOnOff.contains("off")){
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            startActivity(new Intent(MainActivity.this, GlobalNWActivity.class));
                        } else {
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                AdCounter.clickCount = 1;
                                Intent intent = new Intent(MainActivity.this, GlobalNWActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(MainActivity.this, intent,false, false);
                            } else {
                                AdCounter.clickCount++;
                                startActivity(new Intent(MainActivity.this, GlobalNWActivity.class));
                            }
                        }
                    }
                    else{
                        startActivity(new Intent(MainActivity.this, GlobalNWActivity.class));
                    }
                }

            }
        });
        // The same routing, targeting BrandActivity.
        findViewById(R.id.iv_supported_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SplashActivity.isNetworkAvailable(MainActivity.this)){
                    startActivity(new Intent(MainActivity.this, BrandActivity.class));
                }
                else{
                    if (!SplashActivity.googleAdsOnOff.contains("off")){
                        if (SplashActivity.interstitial1OnOff.contains("off")) {
                            startActivity(new Intent(MainActivity.this, BrandActivity.class));
                        } else {
                            if (AdCounter.clickCount == AdCounter.nextClickTime) {
                                AdCounter.clickCount = 1;
                                Intent intent = new Intent(MainActivity.this, BrandActivity.class);
                                InterstitialHelper.showInterstitialThenNavigate(MainActivity.this, intent,false, false);
                            } else {
                                AdCounter.clickCount++;
                                startActivity(new Intent(MainActivity.this, BrandActivity.class));
                            }
                        }
                    }
                    else{
                        startActivity(new Intent(MainActivity.this, BrandActivity.class));
                    }
                }

            }
        });

        // The on-screen back button delegates to onBackPressed, so it advances backCount rather
        // than clickCount.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
