/*
 * Runs the home screen: on creation it shows a native ad, hides the two ad buttons when ads are
 * off or the device is offline, and may preload an interstitial, all driven by the on/off strings
 * in SplashActivity. Each of the two buttons starts an interstitial load through AdCounter when
 * tapped. The wifi-call icon opens MainActivity, now and then through an interstitial counted by
 * AdCounter.homeClickCount. Back opens Call2Activity or Call3Activity on a count kept in
 * AdCounter.globalClickCount, which GlobalNWActivity's back handler also advances.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;
import app.ad.nativead.NativeAdLoader;
import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;

public class HomeActivity extends AppCompatActivity {


    /**
     * Both stay visible only when online and atmeAdsOnOff does not contain "off".
     */
    public ImageView wifiButton,callButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        wifiButton = findViewById(R.id.q5);
        callButton = findViewById(R.id.q6);

        // Offline hides both buttons and starts neither a native ad nor an interstitial preload.
        if (SplashActivity.isNetworkAvailable(this)){

            // With only atmeAdsOnOff off, the buttons are hidden below, but the native ad here
            // still loads because googleAdsOnOff lacks "off".
            if ((SplashActivity.atmeAdsOnOff.contains("off")) && (SplashActivity.googleAdsOnOff.contains("off")))
            {
                wifiButton.setVisibility(View.GONE);
                callButton.setVisibility(View.GONE);
            }else {
                LinearLayout llnative = findViewById(R.id.llnative);
                LinearLayout llline = findViewById(R.id.llline);
                NativeAdLoader.showNativeAd200(HomeActivity.this, llnative, llline);
            }



            if ((SplashActivity.atmeAdsOnOff.contains("off"))) {
                wifiButton.setVisibility(View.GONE);
                callButton.setVisibility(View.GONE);
            }

            // A preload happens only with Google ads on and interstitial1OnOff off; otherwise the
            // wifi-call and back handlers can show interstitials through InterstitialHelper.
            if ((SplashActivity.googleAdsOnOff.contains("on")) && SplashActivity.interstitial1OnOff.contains("off")){
                if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("off")))
                {
                    // Blanking both ids comes before the primary load; only the atme1 off, atme2
                    // on case switches to the secondary loader.
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                    AdCounter.loadPrimaryAd(this);

                }else if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("on")))
                {
                    AdCounter.loadSecondaryAd(this);
                }
                else {

                    AdCounter.loadPrimaryAd(this);
                }

            }

        }else {
            wifiButton.setVisibility(View.GONE);
            callButton.setVisibility(View.GONE);
        }





        // Taps ignore googleAdsOnOff and interstitial1OnOff. With both sources off, the unit ids are blanked and
        // loadPrimaryAd is still called.
        wifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("off")))
                {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";

                }else if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("on")))
                {
                    AdCounter.loadSecondaryAd(HomeActivity.this);
                    return;
                }

                AdCounter.loadPrimaryAd(HomeActivity.this);
            }
        });


        // Same logic as the wifi button: the return after the secondary load keeps the primary
        // load from also running.
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("off")))
                {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";

                }else if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("on")))
                {
                    AdCounter.loadSecondaryAd(HomeActivity.this);
                    return;
                }

               AdCounter.loadPrimaryAd(HomeActivity.this);

            }
        });

        // Uses homeClickCount and nextClickTime, separate from the back counter. With
        // nextClickTime at 2, a tap at count 1 bumps it to 2 and navigates directly; the next
        // resets it to 1 and hands the MainActivity intent to InterstitialHelper. Offline, or with
        // Google ads or interstitial1OnOff off, the count is untouched.
        findViewById(R.id.iv_wificall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent;

                if (!SplashActivity.isNetworkAvailable(HomeActivity.this)){
                    intent = new Intent(HomeActivity.this, MainActivity.class);
                } else {
                    if ((SplashActivity.googleAdsOnOff.contains("off")))
                    {
                        intent = new Intent(HomeActivity.this, MainActivity.class);
                    } else if (SplashActivity.interstitial1OnOff.contains("off"))
                    {
                        intent = new Intent(HomeActivity.this, MainActivity.class);
                    } else{

                        if (AdCounter.homeClickCount == AdCounter.nextClickTime) {
                            AdCounter.homeClickCount = 1;
                            InterstitialHelper.showInterstitialThenNavigate(
                                    HomeActivity.this,
                                    new Intent(HomeActivity.this, MainActivity.class),
                                    false,
                                    false
                            );
                            // Skips startActivity below, leaving navigation to InterstitialHelper.
                            return;
                        } else {
                            AdCounter.homeClickCount++;
                            intent = new Intent(HomeActivity.this, MainActivity.class);
                        }
                    }

                }
                startActivity(intent);


            }
        });


    }

    /**
     * Does not call super, so the home screen stays on the stack. Offline always goes to
     * Call3Activity. Online, a reward1OnOff containing "off" picks Call2Activity; any other
     * value picks Call3Activity.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent;

        if (SplashActivity.isNetworkAvailable(this))
        {
            if (SplashActivity.reward1OnOff.contains("off")){
                if ((SplashActivity.googleAdsOnOff.contains("off")))
                {
                    intent = new Intent(this, Call2Activity.class);
                } else if (SplashActivity.interstitial1OnOff.contains("off"))
                {
                    intent = new Intent(this, Call2Activity.class);
                } else{

                    // Shares globalClickCount with GlobalNWActivity's back handler, so back
                    // presses on either screen move toward the same backClickTime threshold, where
                    // the count resets to 1.
                    if (AdCounter.globalClickCount == AdCounter.backClickTime) {
                        AdCounter.globalClickCount = 1;
                        InterstitialHelper.showInterstitialThenNavigate(
                                this,
                                new Intent(this, Call2Activity.class),
                                false,
                                false
                        );
                        return;
                    } else {
                        AdCounter.globalClickCount++;
                        intent = new Intent(this, Call2Activity.class);
                    }
                }



            }else {
                // Mirrors the branch above, with Call3Activity as the target.
                if ((SplashActivity.googleAdsOnOff.contains("off")))
                {
                    intent = new Intent(this, Call3Activity.class);
                } else if (SplashActivity.interstitial1OnOff.contains("off"))
                {
                    intent = new Intent(this, Call3Activity.class);
                } else{

                    if (AdCounter.globalClickCount == AdCounter.backClickTime) {
                        AdCounter.globalClickCount = 1;
                        InterstitialHelper.showInterstitialThenNavigate(
                                this,
                                new Intent(this, Call3Activity.class),
                                false,
                                false
                        );
                        return;
                    } else {
                        AdCounter.globalClickCount++;
                        intent = new Intent(this, Call3Activity.class);
                    }
                }
            }
        } else {
            // Offline skips the counter, so offline presses never bring the next interstitial
            // closer.
            intent = new Intent(this, Call3Activity.class);
        }


        startActivity(intent);


    }
}
