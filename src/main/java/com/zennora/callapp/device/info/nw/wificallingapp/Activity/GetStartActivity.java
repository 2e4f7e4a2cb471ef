/*
 * Acts as a start screen leading to one of two call screens. It shows a native ad and two animated
 * GIF views that load ads when tapped. onCreate reads SplashActivity's on/off flag strings to show
 * or hide the GIFs, draw the ad and preload one through AdCounter, then wires the GIF taps and the
 * start button. The start button picks Call1Activity or Call2Activity and may show an interstitial
 * first. That interstitial is counted with AdCounter.callAdCount against nextClickTime, apart from
 * the back-press counter. Back returns to StartActivity using adCount and backClickTime.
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

public class GetStartActivity extends AppCompatActivity {

    /**
     * Both GIFs act as ad triggers and share the same visibility rules and click logic.
     */
    public GifImageView firstGif, secondGif;

    /**
     * super is not called, so this screen stays and StartActivity is started on top. With Google
     * ads on and interstitials not off, each press advances adCount. The press that finds it equal
     * to backClickTime resets it to 1 and shows the interstitial instead of starting directly.
     */
    @Override
    public void onBackPressed() {

        Intent intent;

        if (!SplashActivity.isNetworkAvailable(this)) {
            intent = new Intent(this, StartActivity.class);
        } else {

            if (SplashActivity.googleAdsOnOff.contains("off")) {

                intent = new Intent(this, StartActivity.class);

            } else {
                if (!(SplashActivity.interstitial1OnOff.contains("off"))) {

                    // Show an interstitial once the counter reaches its limit
                    if (AdCounter.adCount == AdCounter.backClickTime) {

                        AdCounter.adCount = 1;
                        intent = new Intent(GetStartActivity.this, StartActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, intent, false, false);
                        // The return stops the startActivity at the end from launching
                        // StartActivity a second time.
                        return;
                    } else {
                        AdCounter.adCount++;
                    }

                    intent = new Intent(GetStartActivity.this, StartActivity.class);

                } else {
                    intent = new Intent(GetStartActivity.this, StartActivity.class);


                }
            }
        }

        startActivity(intent);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        firstGif = findViewById(R.id.q1);
        secondGif = findViewById(R.id.q2);

        if (SplashActivity.isNetworkAvailable(GetStartActivity.this)) {

            // Both ad sources containing "off" hides both GIFs and skips the native ad.
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                firstGif.setVisibility(View.GONE);
                secondGif.setVisibility(View.GONE);
            } else {
                LinearLayout dynamicadContent = findViewById(R.id.llline);
                // Uses showNativeAd200 rather than showNativeAd, filling the llnative/llline slot.
                NativeAdLoader.showNativeAd200(this, findViewById(R.id.llnative), dynamicadContent);

            }

            // atmeAdsOnOff off alone also hides the GIFs, so they show only when online and that
            // flag does not contain "off".
            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                firstGif.setVisibility(View.GONE);
                secondGif.setVisibility(View.GONE);
            }

            // Runs only when ads are on and interstitials are off. If both tags are off, the tags
            // are cleared before loadPrimaryAd. If only tag two is on, loadSecondaryAd runs. Otherwise
            // loadPrimaryAd runs.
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
            // Offline, both GIFs are hidden, so their listeners below never fire.
            firstGif.setVisibility(View.GONE);
            secondGif.setVisibility(View.GONE);
        }

        // Both GIFs share the same logic. The first branch clears the tags and then falls through
        // to loadPrimaryAd.
        firstGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This ignores network, googleAdsOnOff and interstitial1OnOff; a tap only chooses
                // between the secondary and the primary load.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";

                } else if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {

                    AdCounter.loadSecondaryAd(GetStartActivity.this);
                    return;
                }

                AdCounter.loadPrimaryAd(GetStartActivity.this);
            }
        });

        // This is a copy of the first GIF's handler; both must change together for the two GIFs to
        // behave alike.
        secondGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";

                } else if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {

                    AdCounter.loadSecondaryAd(GetStartActivity.this);
                    return;
                }

                AdCounter.loadPrimaryAd(GetStartActivity.this);
            }
        });


        // Online, a reward1OnOff containing "off" leads to Call2Activity and any other value
        // to Call1Activity. Offline, the target is always Call1Activity and no counting happens.
        findViewById(R.id.iv_get_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (SplashActivity.isNetworkAvailable(GetStartActivity.this)) {

                    // Substring test: any reward1OnOff text containing "off" selects
                    // Call2Activity.
                    if (SplashActivity.reward1OnOff.contains("off")) {

                        if (SplashActivity.googleAdsOnOff.contains("off")) {

                            intent = new Intent(GetStartActivity.this, Call2Activity.class);
                            startActivity(intent);

                        } else {
                            // Example with nextClickTime 2 and callAdCount 1: the first tap raises
                            // the count to 2 and opens the call screen directly. The second tap
                            // finds 2 == 2, resets it to 1 and shows the interstitial before
                            // navigating.
                            if (!(SplashActivity.interstitial1OnOff.contains("off"))) {

                                if (AdCounter.callAdCount == AdCounter.nextClickTime) {

                                    AdCounter.callAdCount = 1;
                                    intent = new Intent(GetStartActivity.this, Call2Activity.class);
                                    // The return skips the startActivity at the end of this
                                    // branch, which would open Call2Activity a second time.
                                    InterstitialHelper.showInterstitialThenNavigate(GetStartActivity.this, intent, false, false);
                                    return;
                                } else {
                                    AdCounter.callAdCount++;
                                }

                                intent = new Intent(GetStartActivity.this, Call2Activity.class);

                            } else {
                                intent = new Intent(GetStartActivity.this, Call2Activity.class);


                            }
                            // Reached from both the counted path and the interstitials-off path.
                            startActivity(intent);

                        }
                    } else {

                        if (SplashActivity.googleAdsOnOff.contains("off")) {

                            intent = new Intent(GetStartActivity.this, Call1Activity.class);
                            startActivity(intent);

                        } else {
                            // Same counting as the Call2Activity branch and the same callAdCount,
                            // so taps toward either target advance one shared counter.
                            if (!(SplashActivity.interstitial1OnOff.contains("off"))) {

                                if (AdCounter.callAdCount == AdCounter.nextClickTime) {

                                    AdCounter.callAdCount = 1;
                                    intent = new Intent(GetStartActivity.this, Call1Activity.class);
                                    InterstitialHelper.showInterstitialThenNavigate(GetStartActivity.this, intent, false, false);
                                    return;
                                } else {
                                    AdCounter.callAdCount++;
                                }

                                intent = new Intent(GetStartActivity.this, Call1Activity.class);

                            } else {
                                intent = new Intent(GetStartActivity.this, Call1Activity.class);


                            }
                            startActivity(intent);

                        }
                    }
                } else {
                    // Without a network, reward1OnOff is ignored.
                    intent = new Intent(GetStartActivity.this, Call1Activity.class);
                    startActivity(intent);
                }
            }
        });


    }
}
