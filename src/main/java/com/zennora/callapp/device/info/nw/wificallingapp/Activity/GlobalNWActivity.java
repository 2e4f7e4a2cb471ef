/*
 * Shows a list of countries read from the bundled sim.json asset, with a native ad row among them,
 * plus ad views whose visibility and loading follow the on/off strings in SplashActivity. onCreate
 * first sets up the header ad and any interstitial preload. It then builds the adapter, draws the
 * still-empty list, parses the asset into countries and redraws. Rows are TypedItem objects of
 * type 1 (country) or 2 (ad), which CountryAdapter maps to separate layouts. Back always ends in
 * MainActivity, sometimes through an interstitial gated by AdCounter.globalClickCount, which
 * HomeActivity's back handler also advances.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennora.callapp.device.info.nw.wificallingapp.R;
import app.ad.nativead.NativeAdLoader;
import app.ui.typed.TypedItem;
import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.listener.NetworkClickListener;
import app.ui.typed.CountryPair;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class GlobalNWActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public GifImageView gifView;
    public CountryAdapter adapter;
    /**
     * Replaced by a fresh list on every showItems call, so the list first handed to the
     * CountryAdapter constructor is not the one shown afterwards.
     */
    public List<TypedItem> items = new ArrayList<>();
    public ArrayList<CountryPair> countries = new ArrayList<>();

    /**
     * Rebuilds the row list from scratch and hands it to the adapter. For 12 countries the loop
     * yields 14 rows: countries 0 to 4 at positions 0 to 4, an ad at 5, countries 5 to 9 at 6 to
     * 10, an ad at 11, and countries 10 and 11 at 12 and 13. An empty input gives no rows, and no
     * ad row ever follows the last country.
     */
    public void showItems(List<CountryPair> cachePairs) {
        this.items = new ArrayList();
        for (int i = 0; i < cachePairs.size(); i++) {
            // a native ad row before every fifth country
            if (i % 5 == 0 && i != 0) {
                this.items.add(new TypedItem(2));
            }
            this.items.add(new TypedItem(1, cachePairs.get(i)));
            Log.d("video list......", String.valueOf(this.items.size()));
        }

        this.adapter.setNewData(this.items);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_nwactivity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gifView = findViewById(R.id.q1);


        // Offline, the gif is hidden and neither a native ad nor an interstitial preload is
        // started.
        if (SplashActivity.isNetworkAvailable(this)){

            // With only atmeAdsOnOff off, the gif is still hidden by the check below, but the
            // native header ad here loads because googleAdsOnOff lacks "off".
            if ((SplashActivity.atmeAdsOnOff.contains("off")) && (SplashActivity.googleAdsOnOff.contains("off")))
            {
                gifView.setVisibility(View.GONE);
            }else {
                LinearLayout llnative = findViewById(R.id.llnative_100);
                LinearLayout llline = findViewById(R.id.llline_100);
                NativeAdLoader.showNativeAd(GlobalNWActivity.this, llline, llnative);
            }



            if ((SplashActivity.atmeAdsOnOff.contains("off"))) {
                gifView.setVisibility(View.GONE);
            }


            // Preloads only when Google ads are on and interstitial1OnOff is off; when
            // interstitial1OnOff is on, the back handler can show one through InterstitialHelper
            // instead.
            if ((SplashActivity.googleAdsOnOff.contains("on")) && SplashActivity.interstitial1OnOff.contains("off")){

                if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("off")))
                {
                    // Both ids are blanked before loadPrimaryAd. Only the atme1 off, atme2 on case
                    // uses the secondary loader; every other combination runs the primary one with
                    // the ids untouched.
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
            gifView.setVisibility(View.GONE);
        }



        // Unlike the opening ad, taps ignore googleAdsOnOff and interstitial1OnOff. With both sources off the
        // tap still reaches loadPrimaryAd, but with blank ids.
        gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("off")))
                {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";

                }else if ((SplashActivity.atme1OnOff.contains("off")) && (SplashActivity.atme2OnOff.contains("on")))
                {
                   // The return keeps the primary load below from also running after the secondary
                   // one.
                   AdCounter.loadSecondaryAd(GlobalNWActivity.this);
                    return;
                }

               AdCounter.loadPrimaryAd(GlobalNWActivity.this);

            }
        });


        this.recyclerView = findViewById(R.id.rv_nw);

        // Must exist before the first showItems call, which uses this.adapter.
        CountryAdapter countryAdapter = new CountryAdapter(items);
        this.adapter = countryAdapter;

        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        Log.d("ctListttt", String.valueOf(countries.size()));

        // countries is still empty here, so this draws an empty list; the real rows come after the
        // JSON is parsed below.
        showItems(countries);



        // Expects an object with a "country" array whose entries have string "name" and "image"
        // fields. A missing field throws JSONException mid-loop, skipping the second showItems, so
        // the list stays as first drawn while entries already added remain in countries.
        try {
            String jsonLocation = loadJSONFromAsset();
            JSONObject jsonObject = new JSONObject(jsonLocation);
            JSONArray jsonArray = jsonObject.getJSONArray("country");

            //loop the Array
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject obj = jsonArray.getJSONObject(i);
                Log.d("Details-->", obj.getString("name") + obj.getString("image"));

                CountryPair cp = new CountryPair();
                cp.value = obj.getString("name");
                cp.key = obj.getString("image");

                countries.add(cp);

            }

            showItems(countries);

        } catch (JSONException e) {
            e.printStackTrace();
        }



        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
    }



    /**
     * Type 1 maps to the country layout and type 2 to the ad layout; no other row type has a
     * layout registered.
     */
    public class CountryAdapter extends BaseMultiItemQuickAdapter {
        public final GlobalNWActivity activity = GlobalNWActivity.this;

        public CountryAdapter(List<TypedItem> list) {
            super(list);
            addItemType(1, R.layout.list_nw);
            addItemType(2, R.layout.list_native_withui);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            TypedItem typedItem = (TypedItem) obj;
            int itemViewType = baseViewHolder.getItemViewType();
            if (itemViewType == 1) {
                CircleImageView iv = baseViewHolder.itemView.findViewById(R.id.country_img);
                TextView nam = baseViewHolder.itemView.findViewById(R.id.cName);

                nam.setText(typedItem.country.value);
                Glide.with(GlobalNWActivity.this).load(typedItem.country.key).into(iv);

                baseViewHolder.itemView.setOnClickListener(new NetworkClickListener(this, typedItem));
            } else if (itemViewType == 2 && SplashActivity.isNetworkAvailable(GlobalNWActivity.this))
            {
                if (!SplashActivity.googleAdsOnOff.contains("off"))
                {
                    LinearLayout ln = baseViewHolder.itemView.findViewById(R.id.llline);
                    LinearLayout llnative = baseViewHolder.itemView.findViewById(R.id.llnative);


                    NativeAdLoader.showNativeAdRegular(GlobalNWActivity.this, llnative, ln);

                }
            }
        }
    }

    /**
     * Reads the asset in one read sized by available() and decodes it as UTF-8; an IOException
     * makes it return null instead of throwing.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Opening sim.json file
            InputStream is = getAssets().open("sim.json");
            int size = is.available();
            byte[] buffer = new byte[size];

            // read values in the byte array
            is.read(buffer);

            // close the stream
            is.close();

            // convert byte to string
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        // returns json
        return json;
    }


    @Override
    public void onBackPressed()
    {
        Intent i;

        if (!SplashActivity.isNetworkAvailable(GlobalNWActivity.this)){
            i = new Intent(GlobalNWActivity.this, MainActivity.class);
        } else {
            if ((SplashActivity.googleAdsOnOff.contains("off")))
            {
                i = new Intent(GlobalNWActivity.this, MainActivity.class);
            } else if (SplashActivity.interstitial1OnOff.contains("off"))
            {
                i = new Intent(GlobalNWActivity.this, MainActivity.class);
            } else{

                if (AdCounter.globalClickCount == AdCounter.backClickTime) {
                    AdCounter.globalClickCount = 1;
                    InterstitialHelper.showInterstitialThenNavigate(
                            this,
                            new Intent(this, MainActivity.class),
                            false,
                            false
                    );
                    // Skips startActivity below, leaving navigation to InterstitialHelper.
                    return;
                } else {
                    AdCounter.globalClickCount++;
                    i = new Intent(GlobalNWActivity.this, MainActivity.class);
                }
            }

        }
        startActivity(i);


    }
}
