/*
 * Shows the network types for one country, named by the "cname" extra, as a three-column grid.
 * onCreate applies the same network and flag gating as the home screen to native ads, the GIF
 * trigger and interstitial preloading. It then reads the "country" array from AppHelper.simJson,
 * collects name/image pairs from the "type" array of every entry whose name equals the extra, and
 * passes them to populateList, which wraps each pair as a type-1 TypedItem for NwTypeAdapter. Back
 * navigation starts GlobalNWActivity and counts presses on the same static AdCounter.backCount
 * that MainActivity uses.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.typed.NetworkPair;
import app.ui.typed.TypedItem;
import app.listener.SimClickListener;
import app.ad.nativead.NativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennora.callapp.device.info.nw.wificallingapp.R;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class NWtypeActivity extends AppCompatActivity {
    /**
     * An inner, non-static class, so convert can reach NWtypeActivity.this for Glide.
     */
    public class NwTypeAdapter extends BaseMultiItemQuickAdapter {
        public final NWtypeActivity activity = NWtypeActivity.this;

        @Override
        public void convert(BaseViewHolder viewHolder, Object obj) {
            // Every item is cast to TypedItem. Any other object in the data list throws
            // ClassCastException here.
            TypedItem typedItem = (TypedItem) obj;
            int i = viewHolder.getItemViewType();
            // Only view type 1 is bound. Any other value of viewHolder.getItemViewType() leaves the row untouched.
            if (i == 1) {
                ImageView imageView = viewHolder.itemView.findViewById(R.id.sim_img);
                ((TextView) viewHolder.itemView.findViewById(R.id.sim_name)).setText(typedItem.network.key);
                // Glide.with on the activity ties the load to the activity's lifecycle.
                Glide.with(NWtypeActivity.this).load(typedItem.network.value).into(imageView);
                // A new listener is attached on each bind, receiving the adapter itself and the
                // row's item.
                viewHolder.itemView.setOnClickListener(new SimClickListener(this, typedItem));
            }
        }

        public NwTypeAdapter(List<TypedItem> list) {
            super(list);
            // This type 1 must match the 1 given to each TypedItem in populateList and the 1
            // checked in convert. If any of the three changes, rows stop binding.
            addItemType(1, R.layout.list_sim);
        }
    }

    public RecyclerView recyclerView;
    public NwTypeAdapter adapter;
    /**
     * Starts empty so the adapter can be built before parsing. populateList then replaces it with
     * a new list.
     */
    public List<TypedItem> items = new ArrayList<>();
    public TextView titleView;
    public String countryName;
    public GifImageView gifImage;
    public ArrayList<NetworkPair> typeList = new ArrayList<>();

    /**
     * Adapter must already exist: it is built before the JSON parse in onCreate. An empty list
     * yields an empty grid.
     */
    public void populateList(ArrayList<NetworkPair> arrayList) {
        items = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            items.add(new TypedItem(1, arrayList.get(i)));
            // Logs the running count, 1, 2, 3 and so on, once per item.
            Log.d("video list......", String.valueOf(items.size()));
        }
        adapter.setNewData(items);
        // The adapter is attached to the RecyclerView only here, so if populateList is never
        // reached the grid has no adapter.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_nwtype);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If the extra is missing, countryName is null and no entry's name equals it, so no types
        // are collected.
        countryName = getIntent().getStringExtra("cname");
        titleView = findViewById(R.id.txtTitle);
        titleView.setText(countryName);

        gifImage = findViewById(R.id.q3);
        if(SplashActivity.isNetworkAvailable(this)){
            if(SplashActivity.atmeAdsOnOff.contains("off")&&SplashActivity.googleAdsOnOff.contains("off")){
                gifImage.setVisibility(View.GONE);
            }
            else{
                final LinearLayout mAdViewLayout = findViewById(R.id.llline);
                NativeAdLoader.showNativeAd(this, findViewById(R.id.llnative), mAdViewLayout);
                NativeAdLoader.showNativeAd(this,findViewById(R.id.llline_100),findViewById(R.id.llnative_100));
            }

            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                gifImage.setVisibility(View.GONE);
            }

            if (SplashActivity.googleAdsOnOff.contains("on")){
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                        AdCounter.atme1="";
                        AdCounter.atme2="";
                        AdCounter.loadPrimaryAd(this);
                    }
                    else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                        AdCounter.loadSecondaryAd(this);
                    }
                    else{
                        AdCounter.loadPrimaryAd(this);
                    }
                }
            }
        }
        else{
            gifImage.setVisibility(View.GONE);
        }
        gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")){
                    AdCounter.atme1="";
                    AdCounter.atme2="";
                }
                else if(SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")){
                    AdCounter.loadSecondaryAd(NWtypeActivity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(NWtypeActivity.this);
            }
        });

        // Built before the JSON parse because populateList calls setNewData on it.
        adapter = new NwTypeAdapter(items);
        recyclerView = findViewById(R.id.rv_nw_type);
        recyclerView.setNestedScrollingEnabled(false);
        // Three columns, so a country with seven types fills two full rows and one item on a
        // third.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        try {
            // Any JSON failure, such as a missing "country", "name", "type" or "image" key or
            // malformed text, jumps to the catch block. That skips populateList and leaves the
            // grid without an adapter.
            JSONArray jSONArray = new JSONObject(AppHelper.simJson(this)).getJSONArray("country");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);

                // Matching is exact and case-sensitive. If several entries share the name, all of
                // their types are appended in file order.
                if (jSONObject.getString("name").equals(countryName) && jSONObject.getJSONArray("type").length() > 0) {
                    JSONArray jSONArray1 = jSONObject.getJSONArray("type");

                    for (int j = 0; j < jSONArray1.length(); j++) {
                        JSONObject jSONObject1 = jSONArray1.getJSONObject(j);
                        NetworkPair devicePair = new NetworkPair();
                        devicePair.key = jSONObject1.getString("name");
                        devicePair.value = jSONObject1.getString("image");
                        typeList.add(devicePair);
                    }
                }
            }
            // Called once after the loop, even with no match, which gives an empty grid.
            populateList(typeList);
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

    @Override
    public void onBackPressed() {
        // Offline presses go straight to GlobalNWActivity without touching backCount.
        if(!SplashActivity.isNetworkAvailable(NWtypeActivity.this)){
            startActivity(new Intent(NWtypeActivity.this, GlobalNWActivity.class));
        }
        else{
            if (!SplashActivity.googleAdsOnOff.contains("off")){
                // With interstitial1OnOff off, navigation is direct and uncounted.
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    startActivity(new Intent(NWtypeActivity.this, GlobalNWActivity.class));
                } else {
                    // every backClickTime-th back press goes through an interstitial
                    if (AdCounter.backCount == AdCounter.backClickTime) {
                        // The count resets to 1, so the ad shows on every backClickTime-th press. With
                        // backClickTime 2, that is every other press.
                        AdCounter.backCount = 1;
                        Intent intent = new Intent(NWtypeActivity.this, GlobalNWActivity.class);
                        // InterstitialHelper receives the Intent and is left to start
                        // GlobalNWActivity.
                        InterstitialHelper.showInterstitialThenNavigate(NWtypeActivity.this, intent,false, false);
                    } else {
                        // backCount is shared with MainActivity, so presses on either screen add
                        // up toward the same interstitial.
                        AdCounter.backCount++;
                        startActivity(new Intent(NWtypeActivity.this, GlobalNWActivity.class));
                    }
                }
            }
            else{
                // googleAdsOnOff contains "off", so navigation is direct.
                startActivity(new Intent(NWtypeActivity.this, GlobalNWActivity.class));
            }
        }

    }
}
