/*
 * Shows the setup steps for one SIM type in one country. The sim_name and cname extras pick an
 * entry in the JSON returned by AppHelper.simJson, and that entry fills the title, an image and up
 * to five step lines. Ad behaviour reads the static on/off strings in SplashActivity. Entry may
 * start a native ad and an AdCounter ad load, and the info icon starts another load. Back goes to
 * NWtypeActivity with cname and shows an interstitial on every backClickTime-th press through
 * AdCounter.sessionCount, a counter that StartActivity's back handling also advances.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.interstitial1OnOff;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.atme2OnOff;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.atme1OnOff;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.isNetworkAvailable;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.atmeAdsOnOff;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.googleAdsOnOff;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.nativead.NativeAdLoader;
import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppHelper;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimDescActivity extends AppCompatActivity {

    /**
     * Key of the per-country array of SIM types in the JSON, and also the value that each branch
     * of the lookup stores in currentKey.
     */
    public String typeKey = "type";
    public TextView titleView, step1View, step2View, step3View, step4View, step5View;
    public ImageView imageView, infoIcon;
    public String simName;
    /**
     * countryName comes from the cname extra and is put back into the cname extra of each
     * NWtypeActivity intent built on back.
     */
    public String currentKey, countryName;

    /**
     * Super is not called, so the default back behaviour of finishing this screen does not run;
     * each branch builds a fresh NWtypeActivity intent instead.
     */
    @Override
    public void onBackPressed() {
        // The first three branches are the ad-free routes: offline, Google ads off, or the first
        // interstitial switch off. Each starts NWtypeActivity at once and leaves sessionCount
        // unchanged.
        if (!isNetworkAvailable(SimDescActivity.this)) {
            Intent intent = new Intent(SimDescActivity.this, NWtypeActivity.class);
            intent.putExtra("cname", countryName);
            startActivity(intent);
        } else if (googleAdsOnOff.contains("off")) {
            Intent intent = new Intent(SimDescActivity.this, NWtypeActivity.class);
            intent.putExtra("cname", countryName);
            startActivity(intent);
        } else if (interstitial1OnOff.contains("off")) {
            Intent intent = new Intent(SimDescActivity.this, NWtypeActivity.class);
            intent.putExtra("cname", countryName);
            startActivity(intent);
        } else {
            // sessionCount is static and shared, so back presses here and in StartActivity count
            // together. Example with backClickTime 3 and sessionCount 1: the first press moves it
            // to 2 and navigates, and the second moves it to 3. The third matches, resets it to 1
            // and hands the intent to InterstitialHelper.
            if (AdCounter.sessionCount == AdCounter.backClickTime) {
                AdCounter.sessionCount = 1;
                Intent intent = new Intent(SimDescActivity.this, NWtypeActivity.class);
                intent.putExtra("cname", countryName);
                InterstitialHelper.showInterstitialThenNavigate(SimDescActivity.this, intent, false, false);

            } else {
                AdCounter.sessionCount++;
                Intent intent = new Intent(SimDescActivity.this, NWtypeActivity.class);
                intent.putExtra("cname", countryName);
                startActivity(intent);
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_desc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The info icon is hidden when offline or when atmeAdsOnOff is off; otherwise tapping it
        // starts one more AdCounter load.
        infoIcon = findViewById(R.id.q6);

        if (isNetworkAvailable(SimDescActivity.this)) {
            // A native ad is requested unless both atmeAdsOnOff and googleAdsOnOff are off. The check below
            // still hides the info icon whenever atmeAdsOnOff is off, even if googleAdsOnOff caused an ad
            // to load.
            if (atmeAdsOnOff.contains("off") && googleAdsOnOff.contains("off")) {
                infoIcon.setVisibility(View.GONE);
            } else {
                LinearLayout origin = findViewById(R.id.llline_100);
                LinearLayout ll = findViewById(R.id.llnative_100);
                NativeAdLoader.showNativeAd(SimDescActivity.this, origin, ll);
            }
            if (atmeAdsOnOff.contains("off")) {
                infoIcon.setVisibility(View.GONE);
            }
            // An ad flow starts on entry only when googleAdsOnOff is on and interstitial1OnOff is off. When both
            // click flags are off, the two ad unit IDs are blanked before loadPrimaryAd runs.
            if (googleAdsOnOff.contains("on") && interstitial1OnOff.contains("off")) {

                if (atme1OnOff.contains("off") && atme2OnOff.contains("off")) {
                    // AdCounter.atme1 and atme2 are static, so blanking them here also affects any
                    // later load started from another screen.
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                    AdCounter.loadPrimaryAd(SimDescActivity.this);
                } else if (atme1OnOff.contains("off") && atme2OnOff.contains("on")) {
                    AdCounter.loadSecondaryAd(SimDescActivity.this);
                } else {
                    AdCounter.loadPrimaryAd(SimDescActivity.this);
                }
            }
        } else {
            infoIcon.setVisibility(View.GONE);
        }
        // This repeats the selection made in onCreate. The case where only atme2OnOff is on
        // returns early so loadPrimaryAd does not also run.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (atme1OnOff.contains("off") && atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                } else if (atme1OnOff.contains("off") && atme2OnOff.contains("on")) {
                    AdCounter.loadSecondaryAd(SimDescActivity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(SimDescActivity.this);
            }
        });


        // If either extra is missing its value is null, and name.equals(null) is false, so no
        // entry matches and the step views keep their layout text.
        simName = getIntent().getStringExtra("sim_name");
        countryName = getIntent().getStringExtra("cname");
        titleView = findViewById(R.id.txtTitle);
        titleView.setText(simName);
        imageView = findViewById(R.id.iv_image);
        step1View = findViewById(R.id.tv1);
        step2View = findViewById(R.id.tv2);
        step3View = findViewById(R.id.tv3);
        step4View = findViewById(R.id.tv4);
        step5View = findViewById(R.id.tv5);
        try {
            // Expected shape: a top-level country array whose entries have name and a type array,
            // and each type entry has name, image and the string keys 1 to 5. A missing key or
            // array throws JSONException, which is caught below, so views filled before the throw
            // keep their values and the rest stay as inflated.
            JSONObject obj = new JSONObject(AppHelper.simJson(SimDescActivity.this));
            JSONArray m_jArry = obj.getJSONArray("country");
            // Neither loop stops at a match. If names repeat, a later match overwrites the texts
            // and image, while a step view hidden by an earlier match stays hidden.
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject page = m_jArry.getJSONObject(i);
                String name = page.getString("name");
                if (name.equals(countryName)) {
                    JSONArray typeArray = page.getJSONArray(typeKey);
                    if (typeArray.length() > 0) {
                        for (int j = 0; j < typeArray.length(); j++) {
                            JSONObject p = typeArray.getJSONObject(j);
                            String simName1 = p.getString("name");

                            if (simName1.equals(simName)) {
                                titleView.setText(simName);
                                // Glide loads the image string asynchronously and shows the
                                // launcher icon until it arrives. With the application context,
                                // the request follows the application's lifecycle rather than this
                                // activity's.
                                Glide.with(getApplicationContext())
                                        .load(p.getString("image"))
                                        .placeholder(R.mipmap.ic_launcher).into(imageView);
                                // An empty step string hides its line; otherwise the number is
                                // prefixed with no space after the period, so "Open settings"
                                // becomes "Step 1.Open settings". The same rule repeats for steps
                                // 2 to 5.
                                if (p.getString("1").equals("")) {
                                    step1View.setVisibility(View.GONE);
                                    currentKey = typeKey;
                                } else {
                                    currentKey = typeKey;
                                    step1View.setText("Step 1." + p.getString("1"));
                                }

                                if (p.getString("2").equals("")) {
                                    step2View.setVisibility(View.GONE);
                                } else {
                                    step2View.setText("Step 2." + p.getString("2"));
                                }

                                if (p.getString("3").equals("")) {
                                    step3View.setVisibility(View.GONE);
                                } else {
                                    step3View.setText("Step 3." + p.getString("3"));
                                }

                                if (p.getString("4").equals("")) {
                                    step4View.setVisibility(View.GONE);
                                } else {
                                    step4View.setText("Step 4." + p.getString("4"));
                                }

                                if (p.getString("5").equals("")) {
                                    step5View.setVisibility(View.GONE);
                                } else {
                                    step5View.setText("Step 5." + p.getString("5"));
                                }

                            } else {
                                currentKey = typeKey;
                            }
                        }

                    }

                }

            }
        } catch (Exception e) {
            // Any parse or lookup failure is only printed; the screen stays open with whatever was
            // filled.
            e.printStackTrace();
        }


        // The on-screen back icon uses the same routing as the system back key, so its taps also
        // count toward sessionCount.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
