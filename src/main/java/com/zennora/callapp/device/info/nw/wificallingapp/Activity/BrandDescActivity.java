/*
 * Shows the setup steps for one device of one brand, chosen by the "device_name" and "br_name"
 * intent extras. onCreate sets up ads from SplashActivity's flags the same way the brand list
 * screen does. It then searches the JSON from AppHelper.brandJson for the matching brand and
 * device and fills the title, the image and up to five step texts. Back navigation opens
 * DeviceListActivity with the brand name passed along, and the shared AdCounter count decides when
 * an interstitial goes first.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppHelper;
import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ad.nativead.NativeAdLoader;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandDescActivity extends AppCompatActivity {
    public String deviceName;
    public String brandName;
    public TextView title;
    public ImageView imageView;
    public TextView step1, step2, step3, step4, step5;
    /**
     * Key of the per-brand device array in the JSON.
     */
    public String typeKey = "type";

public ImageView adCover;
public String tempType;

    /**
     * Every path opens DeviceListActivity with "br_name" set, so that screen can show the same
     * brand's devices. When clickCount equals nextClickTime, the count resets to 1 and the intent,
     * with its extra already added, goes to InterstitialHelper instead. Otherwise the count goes
     * up by one. When offline, or with Google ads or interstitial1 off, the count is left
     * untouched.
     */
    @Override
    public void onBackPressed() {
        Intent intent = null;

        if (!SplashActivity.isNetworkAvailable(this)) {

            intent = new Intent(this, DeviceListActivity.class);


        } else {

            if (SplashActivity.googleAdsOnOff.contains("off")) {
                intent = new Intent(this, DeviceListActivity.class);

            } else {
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    intent = new Intent(this, DeviceListActivity.class);
                } else {
                    if (AdCounter.clickCount == AdCounter.nextClickTime) {

                        AdCounter.clickCount = 1;

                        Intent intent1 = new Intent(this, DeviceListActivity.class);
                        intent1.putExtra("br_name", brandName);
                        InterstitialHelper.showInterstitialThenNavigate(this, intent1, false, false);
                        return;
                    } else {
                        AdCounter.clickCount++;
                        intent = new Intent(this, DeviceListActivity.class);
                    }

                }

            }
        }

        // Reached only by the paths without an interstitial, and each of them sets intent, so it
        // is non-null here.
        intent.putExtra("br_name", brandName);
        startActivity(intent);


    }

        @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_desc);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adCover = findViewById(R.id.q7);

        // adCover hides when offline or when atme ads are off. Interstitials are preloaded only
        // with Google ads on and interstitial1 off, using the same atme flag choice as
        // BrandActivity.
        if (SplashActivity.isNetworkAvailable(this)) {
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                adCover.setVisibility(View.GONE);
            } else {
                NativeAdLoader.showNativeAd(this, findViewById(R.id.llline_100), findViewById(R.id.llnative_100));
            }

            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                adCover.setVisibility(View.GONE);
            }

            if (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.interstitial1OnOff.contains("off")) {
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
        } else {
            adCover.setVisibility(View.GONE);
        }


        // The return after the secondary load keeps the primary load from also running.
        adCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                } else if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                    AdCounter.loadSecondaryAd(BrandDescActivity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(BrandDescActivity.this);
            }
        });

        this.deviceName = getIntent().getStringExtra("device_name");
        this.brandName = getIntent().getStringExtra("br_name");
        this.title = findViewById(R.id.txtTitle);
        // Set before parsing, so the device name shows even if the lookup fails or finds no match.
        this.title.setText(this.deviceName);
        this.imageView = findViewById(R.id.iv_image);
        this.step1 = findViewById(R.id.tv1);
        this.step2 = findViewById(R.id.tv2);
        this.step3 = findViewById(R.id.tv3);
        this.step4 = findViewById(R.id.tv4);
        this.step5 = findViewById(R.id.tv5);
        try {
            JSONArray m_jArry = new JSONObject(AppHelper.brandJson(this)).getJSONArray("brand");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                // A brand matches only on an exact name and a non-empty "type" array. A null
                // brandName matches nothing.
                if (jo_inside.getString("name").equals(this.brandName) && jo_inside.getJSONArray(this.typeKey).length() > 0) {
                    JSONArray devi_array = jo_inside.getJSONArray(this.typeKey);
                    for (int j = 0; j < devi_array.length(); j++) {
                        JSONObject device = devi_array.getJSONObject(j);
                        // If several devices share the name, each match overwrites the views, so
                        // the last one's data stays on screen.
                        if (device.getString("name").equals(this.deviceName)) {
                            this.title.setText(this.deviceName);
                            Glide.with(getApplicationContext()).load(device.getString("image")).placeholder(R.mipmap.ic_launcher).into(this.imageView);
                            // An empty step string hides its TextView. Otherwise the text shows
                            // as, for example, "Step 1.Open settings", with no space after the
                            // dot. getString throws for a missing key, which ends the lookup at
                            // the catch below and keeps the steps already set.
                            if (device.getString("1").equals("")) {
                                this.step1.setVisibility(View.GONE);
                            } else {
                                this.step1.setText("Step 1." + device.getString("1"));
                            }
                            this.tempType = this.typeKey;
                            if (device.getString("2").equals("")) {
                                this.step2.setVisibility(View.GONE);
                            } else {
                                this.step2.setText("Step 2." + device.getString("2"));
                            }
                            if (device.getString("3").equals("")) {
                                this.step3.setVisibility(View.GONE);
                            } else {
                                this.step3.setText("Step 3." + device.getString("3"));
                            }
                            if (device.getString("4").equals("")) {
                                this.step4.setVisibility(View.GONE);
                            } else {
                                this.step4.setText("Step 4." + device.getString("4"));
                            }
                            if (device.getString("5").equals("")) {
                                this.step5.setVisibility(View.GONE);
                            } else {
                                this.step5.setText("Step 5." + device.getString("5"));
                            }
                        } else {
                            this.tempType = this.typeKey;
                        }
                        // tempType is copied from typeKey first in both branches, so typeKey keeps
                        // the value "type" for every brand.
                        this.typeKey = this.tempType;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
