/*
 * Shows a scrolling list of phone brands parsed from the JSON text returned by
 * AppHelper.brandJson, with native ad rows mixed in, and handles ad setup and back navigation
 * around it. onCreate reads ad flags held in SplashActivity, creates BrandAdapter, parses the
 * "brand" array into brands and hands it to populateList, which builds typed rows for the adapter.
 * BrandAdapter binds brand rows to a name and an image and fills ad rows through NativeAdLoader.
 * Back presses share the static AdCounter click count with other screens to decide when an
 * interstitial shows before MainActivity opens.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zennora.callapp.device.info.nw.wificallingapp.R;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppHelper;
import app.ui.typed.BrandPair;
import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.listener.BrandClickListener;
import app.ad.nativead.NativeAdLoader;
import app.ui.typed.TypedItem;

import de.hdodenhof.circleimageview.CircleImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandActivity extends AppCompatActivity {

    /**
     * Rows for the adapter: type 1 wraps a brand and type 2 marks a native ad slot. populateList
     * replaces this list with a new one rather than clearing it.
     */
    public List<TypedItem> items = new ArrayList<>();

    public BrandAdapter adapter;
    public RecyclerView brandList;

    public ImageView adBanner;

    /**
     * Filled in onCreate with value holding the brand name and key holding the image source, which
     * is how BrandAdapter reads them back.
     */
    public ArrayList<BrandPair> brands = new ArrayList<>();

    /**
     * Needs adapter and brandList to be set first. Example: 12 brands give 14 rows in the order
     * b0–b4, ad, b5–b9, ad, b10, b11. An ad slot goes in before indexes 5 and 10, never at the
     * start and never after the last brand. An empty list gives no rows.
     */
    public void populateList(List<BrandPair> li) {
        items = new ArrayList<>();

        for (int i = 0; i < li.size(); i++) {
                // a native ad row after every five brands
                if (i % 5 == 0 && i != 0) {
                    items.add(
                            new TypedItem(2));
                }
                items.add(new TypedItem(1,li.get(i)));
            Log.d("video list......", String.valueOf(items.size()));
            }

        // Sets the data, attaches the adapter again and refreshes, so a second call replaces the
        // rows already shown.
        adapter.setNewData(items);
        brandList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_brand);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adBanner = findViewById(R.id.q4);

        // Flags are matched with contains, so any SplashActivity flag text that holds "off" or
        // "on" counts as that state. With no network the banner hides and no ad loads.
        if (SplashActivity.isNetworkAvailable(this)) {
            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                adBanner.setVisibility(View.GONE);
            } else {
                NativeAdLoader.showNativeAd(BrandActivity.this, findViewById(R.id.llline_100), findViewById(R.id.llnative_100));
            }

            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                adBanner.setVisibility(View.GONE);
            }

            // Interstitials are preloaded here only while Google ads are on and interstitial1 is
            // off. With both atme flags off, AdCounter's atme1 and atme2 are cleared before the
            // primary load. With only atme2 on, the secondary loads. Any other mix loads the
            // primary.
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
            adBanner.setVisibility(View.GONE);
        }

        brandList = findViewById(R.id.rv_brand);

        // A banner tap repeats the same choice, but the return after the secondary load keeps the
        // primary load from also running.
        adBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";
                } else if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {
                    AdCounter.loadSecondaryAd(BrandActivity.this);
                    return;
                }
                AdCounter.loadPrimaryAd(BrandActivity.this);
            }
        });
        // Must be created before populateList runs, since populateList calls setNewData on it.
        adapter = new BrandAdapter(items);


        brandList.setNestedScrollingEnabled(false);
        brandList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Log.d("brListttt", String.valueOf(brands.size()));
        // brands is still empty here, so this first call attaches the adapter with no rows. The
        // second call after parsing fills it.
        populateList(brands);
        try {
            JSONObject obj = new JSONObject(AppHelper.brandJson(BrandActivity.this));
            // Each entry needs "name" and "image". A missing key throws JSONException, which skips
            // the populateList call below, so the list stays empty even though earlier entries are
            // already in brands.
            JSONArray m_jArry = obj.getJSONArray("brand");

            for (int i = 0; i < m_jArry.length(); i++) {

                JSONObject jo_inside = m_jArry.getJSONObject(i);

                Log.d("Details-->", jo_inside.getString("name") + jo_inside.getString("image"));


                BrandPair brand = new BrandPair();
                String name = jo_inside.getString("name");
                String image = jo_inside.getString("image");

                brand.value = name;
                brand.key = image;
                brands.add(brand);
            }


            populateList(brands);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Always returns to MainActivity. When clickCount equals nextClickTime, the count resets to 1 and
     * an interstitial shows before navigating. With a limit of 3, two plain presses follow each
     * ad.
     */
    @Override
    public void onBackPressed() {

        Intent intent = null;

        if(!SplashActivity.isNetworkAvailable(this))  {

            intent = new Intent(this, MainActivity.class);

        } else {

            if (SplashActivity.googleAdsOnOff.contains("off")  )
            {
                intent = new Intent(this, MainActivity.class);

            } else {
                if (SplashActivity.interstitial1OnOff.contains("off")) {
                    intent = new Intent(this, MainActivity.class);
                } else {
                    // clickCount is static and shared with BrandDescActivity, so presses there
                    // count toward the same interval. It only changes when the network is up and
                    // Google ads and interstitial1 are on. The ad path returns early and leaves
                    // navigation to InterstitialHelper, and every other path reaches
                    // startActivity.
                    if (AdCounter.clickCount == AdCounter.nextClickTime) {

                        AdCounter.clickCount = 1;
                        InterstitialHelper.showInterstitialThenNavigate(this, new Intent(this, MainActivity.class), false, false);
                        return;
                    } else {
                        AdCounter.clickCount++;
                        intent = new Intent(this, MainActivity.class);


                    }

                }

            }
        }
        startActivity(intent);

    }

    /**
     * Maps view type 1 to the brand row layout and type 2 to the native ad layout. These numbers
     * must match the ones populateList gives TypedItem.
     */
    public class BrandAdapter extends BaseMultiItemQuickAdapter {
        public final BrandActivity activity = BrandActivity.this;




        public BrandAdapter(List<TypedItem> items) {
            super(items);
            addItemType(1, R.layout.list_nw);
            addItemType(2, R.layout.list_native_withui);

        }

        @Override
        public void convert(BaseViewHolder holder, Object items_obj) {
            TypedItem item  = (TypedItem) items_obj;


            // Brand rows show value as the text and load key into the image with Glide. The click
            // listener gets this adapter and the row's item.
            switch (holder.getItemViewType()) {
                case 1:

                    CircleImageView ivBrand = holder.itemView.findViewById(R.id.country_img);
                    TextView cName = holder.itemView.findViewById(R.id.cName);

                    cName.setText(item.brand.value);

                    Glide.with(BrandActivity.this).load(item.brand.key).into(ivBrand);

                    holder.itemView.setOnClickListener(new BrandClickListener(this,item));
                    break;

                case 2:

                    // Ad rows are filled only when there is a network and Google ads are on.
                    // Otherwise the inflated layout stays as it is.
                    if (SplashActivity.isNetworkAvailable(BrandActivity.this) ) {

                        if (SplashActivity.googleAdsOnOff.contains("off") ) {
                            // native ads are switched off
                        } else {

                            LinearLayout llline = holder.itemView.findViewById(R.id.llline);
                            LinearLayout llnative = holder.itemView.findViewById(R.id.llnative);
                            NativeAdLoader.showNativeAd(BrandActivity.this, llnative, llline);
                        }
                    }

                    break;


            }
        }
    }

}
