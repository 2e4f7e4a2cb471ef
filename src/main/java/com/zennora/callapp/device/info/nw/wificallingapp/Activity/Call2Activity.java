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
 * reward1OnOff chooses both destinations. With "off", back goes to GetStartActivity and forward to
 * HomeActivity. Otherwise back goes to Call1Activity and forward to Call3Activity.
 */
public class Call2Activity extends AppCompatActivity {
    public GifImageView gifLeft,gifRight;

    @Override
    public void onBackPressed() {

        // When the network is unavailable, back always returns to Call1Activity, whatever reward1OnOff holds.
        if (!SplashActivity.isNetworkAvailable(Call2Activity.this)) {
            startActivity(new Intent(Call2Activity.this, Call1Activity.class));
        } else {
            // reward1OnOff changes only the destination. Both branches run the same counter steps on the one
            // shared backCount.
            if (SplashActivity.reward1OnOff.contains("off")) {
                if (!SplashActivity.googleAdsOnOff.contains("off")) {
                    if (!SplashActivity.interstitial1OnOff.contains("off")) {
                        // every backClickTime-th back press navigates through the interstitial helper
                        if (AdCounter.backCount == AdCounter.backClickTime) {
                            // Restarting at 1 means a helper-path press comes every backClickTime
                            // presses. With backClickTime 2, that is every second press after a reset.
                            AdCounter.backCount = 1;
                            Intent i = new Intent(Call2Activity.this, GetStartActivity.class);
                            InterstitialHelper.showInterstitialThenNavigate(this, i, false, false);
                        } else {
                            AdCounter.backCount++;
                            startActivity(new Intent(Call2Activity.this, GetStartActivity.class));
                        }
                    }else {
                        startActivity(new Intent(Call2Activity.this, GetStartActivity.class));
                    }
                }else {
                    startActivity(new Intent(Call2Activity.this, GetStartActivity.class));
                }
            } else {
                if (!SplashActivity.googleAdsOnOff.contains("off")) {
                    if (!SplashActivity.interstitial1OnOff.contains("off")) {
                        // This is the same cadence as above, but toward Call1Activity.
                        if (AdCounter.backCount == AdCounter.backClickTime) {
                            AdCounter.backCount = 1;
                            Intent i = new Intent(Call2Activity.this, Call1Activity.class);
                            InterstitialHelper.showInterstitialThenNavigate(this, i, false, false);
                        } else {
                            AdCounter.backCount++;
                            startActivity(new Intent(Call2Activity.this, Call1Activity.class));
                        }
                    }else {
                        startActivity(new Intent(Call2Activity.this, Call1Activity.class));
                    }
                }else {
                    startActivity(new Intent(Call2Activity.this, Call1Activity.class));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call2);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gifLeft = findViewById(R.id.q2);
        gifRight = findViewById(R.id.q4);

        // The gifs stay visible only when the network is available and atmeAdsOnOff does not contain "off".
        if(SplashActivity.isNetworkAvailable(this)){
            // With both atmeAdsOnOff and googleAdsOnOff "off", only the gifs are hidden and no native ad is requested.
            if(SplashActivity.atmeAdsOnOff.contains("off") &&  SplashActivity.googleAdsOnOff.contains("off")){
                gifLeft.setVisibility(View.GONE);
                gifRight.setVisibility(View.GONE);
            }else{
                LinearLayout loadlinear = findViewById(R.id.llline);
                LinearLayout loadframe = findViewById(R.id.llnative);
                NativeAdLoader.showNativeAd200(this, loadframe,  loadlinear);
            }

            // This is independent of the check above. atmeAdsOnOff "off" alone hides the gifs while the
            // native ad may still load.
            if(SplashActivity.atmeAdsOnOff.contains("off")){
                gifLeft.setVisibility(View.GONE);
                gifRight.setVisibility(View.GONE);
            }

            // Preloading needs googleAdsOnOff to contain "on" and interstitial1OnOff to contain "off". A value holding neither
            // word skips it here but passes the "not off" navigation checks.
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
            // The listeners are still attached below, but GONE views get no clicks.
            gifLeft.setVisibility(View.GONE);
            gifRight.setVisibility(View.GONE);
        }

        gifLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The early return keeps the alternate loader from being followed by loadPrimaryAd. Every
                // other combination ends in loadPrimaryAd.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                }else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(Call2Activity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(Call2Activity.this);
            }
        });

        gifRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                }else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(Call2Activity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(Call2Activity.this);
            }
        });

        findViewById(R.id.btn_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the network is unavailable this always opens Call3Activity. reward1OnOff is not consulted on this
                // path.
                if (!SplashActivity.isNetworkAvailable(Call2Activity.this)) {
                    startActivity(new Intent(Call2Activity.this, Call3Activity.class));
                } else {
                    // With reward1OnOff "off", the flow skips Call3Activity and goes to HomeActivity.
                    if (SplashActivity.reward1OnOff.contains("off")) {
                        if (!SplashActivity.googleAdsOnOff.contains("off")) {
                            if (!SplashActivity.interstitial1OnOff.contains("off")) {
                                // Forward taps advance nextCount, not backCount. The count
                                // restarts at 1, so with nextLimit 3 every third tap after a reset
                                // takes the helper path.
                                if (AdCounter.nextCount == AdCounter.nextClickTime) {
                                    AdCounter.nextCount = 1;
                                    Intent i = new Intent(Call2Activity.this, HomeActivity.class);
                                    InterstitialHelper.showInterstitialThenNavigate(Call2Activity.this, i, false, false);
                                } else {
                                    AdCounter.nextCount++;
                                    startActivity(new Intent(Call2Activity.this, HomeActivity.class));
                                }
                            }else {
                                startActivity(new Intent(Call2Activity.this, HomeActivity.class));
                            }
                        }else {
                            startActivity(new Intent(Call2Activity.this, HomeActivity.class));
                        }
                    } else {
                        if (!SplashActivity.googleAdsOnOff.contains("off")) {
                            if (!SplashActivity.interstitial1OnOff.contains("off")) {
                                // This is the same nextCount cadence, toward Call3Activity.
                                if (AdCounter.nextCount == AdCounter.nextClickTime) {
                                    AdCounter.nextCount = 1;
                                    Intent i = new Intent(Call2Activity.this, Call3Activity.class);
                                    InterstitialHelper.showInterstitialThenNavigate(Call2Activity.this, i, false, false);
                                } else {
                                    AdCounter.nextCount++;
                                    startActivity(new Intent(Call2Activity.this, Call3Activity.class));
                                }
                            }else {
                                startActivity(new Intent(Call2Activity.this, Call3Activity.class));
                            }
                        }else {
                            startActivity(new Intent(Call2Activity.this, Call3Activity.class));
                        }
                    }
                }
            }
        });

    }

}
