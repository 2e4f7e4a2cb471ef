/*
 * Lists the device models of one brand in a three-column grid. The models come from the JSON that
 * AppHelper.brandJson returns, filtered by the brand name in the launching intent. onCreate sets
 * up ad slots and ad preloading from SplashActivity's flag strings, builds the adapter, and parses
 * matching entries into DevicePair objects in devices. It then hands them to showDevices, which
 * wraps each in a TypedItem and attaches the adapter. Each cell shows a model name and an image
 * loaded with Glide. Back goes to BrandActivity, using the AdCounter back-press counter that the
 * other screens also advance.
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

import app.ui.typed.DevicePair;
import app.ad.nativead.NativeAdLoader;
import app.listener.DeviceClickListener;
import app.ui.typed.TypedItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zennora.callapp.device.info.nw.wificallingapp.R;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceListActivity extends AppCompatActivity {

    public RecyclerView deviceList;

    public ImageView closeIcon;


    public DeviceAdapter adapter;
    /**
     * The adapter is created with this initial empty list. showDevices then replaces the field and
     * passes the new list in with setNewData.
     */
    public List<TypedItem> items = new ArrayList<>();

    /**
     * Filled only by the JSON parse in onCreate, and only by appending.
     */
    public ArrayList<DevicePair> devices = new ArrayList<>();

    public String brandName;
    public TextView titleView;

    /**
     * Every item gets view type 1, the only type DeviceAdapter registers a layout for. The adapter
     * is attached to the RecyclerView here rather than in onCreate, so the grid has no adapter
     * until this runs. An empty list still attaches it and shows an empty grid.
     */
    public void showDevices(ArrayList<DevicePair> list) {

        items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            items.add(new TypedItem(1, list.get(i)));

            Log.d("video list......", String.valueOf(items.size()));
        }

        adapter.setNewData(items);
        deviceList.setAdapter(adapter);
        // Rebinds every cell after the data swap.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Null if the extra is missing. The title is then blank and no brand matches, leaving the
        // grid empty.
        brandName = getIntent().getStringExtra("br_name");

        titleView = findViewById(R.id.txtTitle);
        titleView.setText(brandName);

        closeIcon = findViewById(R.id.q5);
        if (SplashActivity.isNetworkAvailable(DeviceListActivity.this)) {

            if (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("off")) {
                closeIcon.setVisibility(View.GONE);
            } else {

                LinearLayout dynamicadContent = findViewById(R.id.llline);

                // This screen fills two separate native ad slots.
                NativeAdLoader.showNativeAd(this, findViewById(R.id.llnative), dynamicadContent);

                NativeAdLoader.showNativeAd(this, findViewById(R.id.llline_100), findViewById(R.id.llnative_100));
            }

            // Together with the checks above, the icon shows only when online and atmeAdsOnOff
            // does not contain "off".
            if (SplashActivity.atmeAdsOnOff.contains("off")) {
                closeIcon.setVisibility(View.GONE);
            }

            // Same tag rules as the other screens. If both tags are off, the tags are cleared
            // before loadPrimaryAd. If only tag two is on, loadSecondaryAd runs.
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
            closeIcon.setVisibility(View.GONE);

        }

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no network or interstitial check here, unlike onCreate. The return
                // after loadSecondaryAd keeps loadPrimaryAd from also running.
                if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("off")) {
                    AdCounter.atme1 = "";
                    AdCounter.atme2 = "";

                } else if (SplashActivity.atme1OnOff.contains("off") && SplashActivity.atme2OnOff.contains("on")) {

                    AdCounter.loadSecondaryAd(DeviceListActivity.this);
                    return;
                }

                AdCounter.loadPrimaryAd(DeviceListActivity.this);
            }
        });

        deviceList = findViewById(R.id.rv_devices);
        adapter = new DeviceAdapter(items);
        deviceList.setNestedScrollingEnabled(false);
        // Three columns: seven devices, for example, fill rows of 3, 3 and 1.
        deviceList.setLayoutManager(new GridLayoutManager(this, 3));

        try {
            // Parse the JSON string into a JSONObject
            JSONObject jsonObject = new JSONObject(AppHelper.brandJson(this));
            // Get the "brand" array
            JSONArray brandArray = jsonObject.getJSONArray("brand");

            // Loop through the brands array
            for (int i = 0; i < brandArray.length(); i++) {
                // Get each brand object
                JSONObject brand = brandArray.getJSONObject(i);


                // Get the brand name
                String brandName = brand.getString("name");
                // The local brandName shadows the field, so this.brandName is needed for the
                // intent value. Every brand entry with an equal name adds its types, so duplicate
                // entries append their devices together.
                if (brandName.equals(this.brandName)) {
                    // A brand with an empty type array adds nothing.
                    if (brand.getJSONArray("type").length() > 0) {


                        // Get the device types array
                        JSONArray typeArray = brand.getJSONArray("type");

                        // Loop through the device types
                        for (int j = 0; j < typeArray.length(); j++) {
                            // Get each device type object
                            JSONObject deviceType = typeArray.getJSONObject(j);

                            // Get the device name

                            DevicePair device = new DevicePair();

                            // key holds the display name and value the image source, which convert
                            // later hands to Glide.
                            device.key = deviceType.getString("name");
                            // Get the device image
                            device.value = deviceType.getString("image");

                            devices.add(device);

                            Log.d("deeeeeeee", String.valueOf(device.key));
                        }

                    }
                }
            }
            // Runs only if the whole parse succeeds. A missing key or bad JSON jumps to the catch
            // and skips this call, so the grid gets no adapter and stays blank, even for devices
            // already collected.
            showDevices(devices);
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


    /**
     * Multi-type adapter with one registered type, 1, mapped to the list_devices layout.
     */
    public class DeviceAdapter extends BaseMultiItemQuickAdapter {
        public final DeviceListActivity activity = DeviceListActivity.this;


        public DeviceAdapter(List<TypedItem> items) {
            super(items);
            addItemType(1, R.layout.list_devices);

        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            // Binds only when holder.getItemViewType() is 1, the type given to every item in showDevices. Other
            // values leave the row untouched.
            if (holder.getItemViewType() == 1) {

                TypedItem s = (TypedItem) item;

                ImageView device_img = holder.itemView.findViewById(R.id.device_img);

                TextView device_name = holder.itemView.findViewById(R.id.name);

                device_name.setText(s.device.key);

                // Glide loads the value asynchronously into the cell's image view, tied to this
                // activity's lifecycle.
                Glide.with(DeviceListActivity.this).load(s.device.value).into(device_img);

                // A new listener is attached on every bind, so a recycled cell always carries the
                // item it currently shows.
                holder.itemView.setOnClickListener(new DeviceClickListener(this, s));

            }
        }
    }

    /**
     * Uses the same counting rule as the other screens but returns to BrandActivity. super is not
     * called, so this screen is not finished.
     */
    @Override
    public void onBackPressed() {

        Intent intent;

        if (!SplashActivity.isNetworkAvailable(this)) {
            intent = new Intent(this, BrandActivity.class);
        } else {

            if (SplashActivity.googleAdsOnOff.contains("off")) {

                intent = new Intent(this, BrandActivity.class);

            } else {
                if (!(SplashActivity.interstitial1OnOff.contains("off"))) {

                    // Show an interstitial once the counter reaches its limit
                    if (AdCounter.adCount == AdCounter.backClickTime) {

                        // The reset is to 1, not 0, so with backClickTime 3 the next interstitial
                        // comes on the third counted press after this one.
                        AdCounter.adCount = 1;
                        intent = new Intent(DeviceListActivity.this, BrandActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(this, intent, false, false);
                        return;
                    } else {
                        AdCounter.adCount++;
                    }

                    intent = new Intent(DeviceListActivity.this, BrandActivity.class);

                } else {
                    intent = new Intent(DeviceListActivity.this, BrandActivity.class);


                }
            }
        }

        // Reached on every path except the interstitial one, which already returned.
        startActivity(intent);


    }
}
