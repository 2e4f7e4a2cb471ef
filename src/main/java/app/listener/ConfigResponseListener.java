/*
 * Handles a successful config response by parsing the JSON object under "result" and copying its
 * ad unit ids, on/off flags, click counts and impression levels into static fields of
 * SplashActivity and AdCounter, then saving them to private shared preferences. It then builds
 * ordered native and banner id lists on the activity and hands them to NativeAdLoader and
 * BannerAdLoader by reference. When vpn_screen contains "off", banner loading, native loading and
 * an interstitial start here. A successful parse ends in activity.onConfigLoaded(). A missing key,
 * or a value getInt cannot read, throws JSONException and sends control to ConfigErrorListener
 * instead.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.banner.BannerAdLoader;
import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ad.nativead.NativeAdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Each response overwrites every static value set by an earlier one, so the latest successful
 * parse is what the ad classes see.
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {
    /**
     * Receives the id lists and the final onConfigLoaded call, and serves as the Context for
     * preferences and the ad loaders.
     */
    public final SplashActivity activity;

    public ConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Suppresses Android lint's missing-permission warning for the calls made in this method.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onResponse(JSONObject response) {
        // Logs the whole body before any parsing, so the raw response is visible even when a later
        // key is missing.
        Log.d("response........", response.toString());

        try {

            // "result" may be a nested object or a string of JSON; String.valueOf turns either
            // into text that the next line parses, so both shapes work. A missing "result" throws
            // JSONException at once.
            String res = String.valueOf(response.get("result"));
            Log.d("res..", res);
            JSONObject jsonObject = new JSONObject(res);
            // get throws when a key is absent, while a JSON null becomes the text "null" rather
            // than a Java null, so the later contains() and remove() calls on these fields do not
            // throw on it.
            SplashActivity.appId = String.valueOf(jsonObject.get("app_id"));
            SplashActivity.banner1 = String.valueOf(jsonObject.get("banner_1"));
            SplashActivity.banner2 = String.valueOf(jsonObject.get("banner_2"));
            SplashActivity.banner3 = String.valueOf(jsonObject.get("banner_3"));
            SplashActivity.banner4 = String.valueOf(jsonObject.get("banner_4"));

            SplashActivity.interstitial1 = String.valueOf(jsonObject.get("interstitial_1"));
            SplashActivity.interstitial2 = String.valueOf(jsonObject.get("interstitial_2"));
            SplashActivity.interstitial3 = String.valueOf(jsonObject.get("interstitial_3"));
            SplashActivity.interstitial4 = String.valueOf(jsonObject.get("interstitial_4"));

            SplashActivity.native1 = String.valueOf(jsonObject.get("native_1"));
            SplashActivity.native2 = String.valueOf(jsonObject.get("native_2"));
            SplashActivity.native3 = String.valueOf(jsonObject.get("native_3"));
            SplashActivity.native4 = String.valueOf(jsonObject.get("native_4"));

            SplashActivity.appOpen1 = String.valueOf(jsonObject.get("app_open_1"));
            SplashActivity.appOpen2 = String.valueOf(jsonObject.get("app_open_2"));
            SplashActivity.appOpen3 = String.valueOf(jsonObject.get("app_open_3"));
            SplashActivity.appOpen4 = String.valueOf(jsonObject.get("app_open_4"));

            SplashActivity.reward1 = String.valueOf(jsonObject.get("reward_1"));
            SplashActivity.reward2 = String.valueOf(jsonObject.get("reward_2"));
            SplashActivity.reward3 = String.valueOf(jsonObject.get("reward_3"));
            SplashActivity.reward4 = String.valueOf(jsonObject.get("reward_4"));

            // read only to make sure the keys are present
            jsonObject.getString("quereka_1");
            InterstitialAd cachedAd = SplashActivity.interstitialAd;
            jsonObject.getString("quereka_2");

            // getString throws JSONException on a missing key, which skips everything below,
            // including the preference write. next_click and back_click are read again as ints
            // further down.
            SplashActivity.nextClick = jsonObject.getString("next_click");
            SplashActivity.backClick = jsonObject.getString("back_click");
            SplashActivity.vpnScreen = jsonObject.getString("vpn_screen");
            SplashActivity.googleAdsOnOff = jsonObject.getString("google_ads_on_off");
            SplashActivity.atmeAdsOnOff = jsonObject.getString("atme_ads_on_off");
            SplashActivity.querekaOnOff = jsonObject.getString("quereka_on_off");

            // getInt accepts a number or a numeric string such as "3"; anything else throws, and
            // fields already assigned above keep their new values.
            SplashActivity.googleAdsImpressionLevel = jsonObject.getInt("google_ads_impression_level");
            SplashActivity.atmeImpressionLevel = jsonObject.getInt("atme_impression_level");
            SplashActivity.querekaImpressionLevel = jsonObject.getInt("quereka_impression_level");

            SplashActivity.atme1 = jsonObject.getString("atme_1");
            SplashActivity.atme2 = jsonObject.getString("atme_2");

            SplashActivity.native1OnOff = jsonObject.getString("native_1_on_off");
            SplashActivity.native2OnOff = jsonObject.getString("native_2_on_off");
            SplashActivity.native3OnOff = jsonObject.getString("native_3_on_off");
            SplashActivity.native4OnOff = jsonObject.getString("native_4_on_off");

            SplashActivity.banner1OnOff = jsonObject.getString("banner_1_on_off");
            SplashActivity.banner2OnOff = jsonObject.getString("banner_2_on_off");
            SplashActivity.banner3OnOff = jsonObject.getString("banner_3_on_off");
            SplashActivity.banner4OnOff = jsonObject.getString("banner_4_on_off");

            SplashActivity.interstitial1OnOff = jsonObject.getString("interstitial_1_on_off");
            SplashActivity.interstitial2OnOff = jsonObject.getString("interstitial_2_on_off");
            SplashActivity.interstitial3OnOff = jsonObject.getString("interstitial_3_on_off");
            SplashActivity.interstitial4OnOff = jsonObject.getString("interstitial_4_on_off");

            SplashActivity.appOpen1OnOff = jsonObject.getString("app_open_1_on_off");
            SplashActivity.appOpen2OnOff = jsonObject.getString("app_open_2_on_off");
            SplashActivity.appOpen3OnOff = jsonObject.getString("app_open_3_on_off");
            SplashActivity.appOpen4OnOff = jsonObject.getString("app_open_4_on_off");

            SplashActivity.reward1OnOff = jsonObject.getString("reward_1_on_off");
            SplashActivity.reward2OnOff = jsonObject.getString("reward_2_on_off");
            SplashActivity.reward3OnOff = jsonObject.getString("reward_3_on_off");
            SplashActivity.reward4OnOff = jsonObject.getString("reward_4_on_off");
            SplashActivity.atme1OnOff = jsonObject.getString("atme_1_on_off");
            SplashActivity.atme2OnOff = jsonObject.getString("atme_2_on_off");
            SplashActivity.quereka1OnOff = jsonObject.getString("quereka_1_on_off");
            SplashActivity.quereka2OnOff = jsonObject.getString("quereka_2_on_off");

            Log.d("pname", SplashActivity.banner1 + "\n" + SplashActivity.banner2 + "\n" + SplashActivity.banner3 + "\n" + SplashActivity.banner4 + "\n" + SplashActivity.native1 + "\n" + SplashActivity.native2 + "\n" + SplashActivity.native3 + "\n" + SplashActivity.native4 + "\n" + SplashActivity.interstitial1 + "\n" + SplashActivity.interstitial2 + "\n" + SplashActivity.interstitial3 + "\n" + SplashActivity.interstitial4 + "\n" + SplashActivity.nextClick + "\n" + SplashActivity.backClick + "\n" + SplashActivity.vpnScreen + "\n" + SplashActivity.googleAdsOnOff + "\n" + SplashActivity.atmeAdsOnOff + "\n" + SplashActivity.quereka1OnOff);

            // Private preferences file whose keys mirror the JSON keys, so the last good config
            // can be read back under the same names. Nothing is written when any read above threw.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEdit = sharedPreferences.edit();

            // Values come from the static fields just set, so a JSON null is stored as the text
            // "null".
            myEdit.putString("app_id", SplashActivity.appId);
            myEdit.putString("banner_1", SplashActivity.banner1);
            myEdit.putString("banner_2", SplashActivity.banner2);
            myEdit.putString("banner_3", SplashActivity.banner3);
            myEdit.putString("banner_4", SplashActivity.banner4);
            myEdit.putString("interstitial_1", SplashActivity.interstitial1);
            myEdit.putString("interstitial_2", SplashActivity.interstitial2);
            myEdit.putString("interstitial_3", SplashActivity.interstitial3);
            myEdit.putString("interstitial_4", SplashActivity.interstitial4);
            myEdit.putString("native_1", SplashActivity.native1);
            myEdit.putString("native_2", SplashActivity.native2);
            myEdit.putString("native_3", SplashActivity.native3);
            myEdit.putString("native_4", SplashActivity.native4);

            myEdit.putString("app_open_1", SplashActivity.appOpen1);
            myEdit.putString("app_open_2", SplashActivity.appOpen2);
            myEdit.putString("app_open_3", SplashActivity.appOpen3);
            myEdit.putString("app_open_4", SplashActivity.appOpen4);

            myEdit.putString("reward_1", SplashActivity.reward1);
            myEdit.putString("reward_2", SplashActivity.reward2);
            myEdit.putString("reward_3", SplashActivity.reward3);
            myEdit.putString("reward_4", SplashActivity.reward4);

            myEdit.putString("next_click", SplashActivity.nextClick);
            myEdit.putString("back_click", SplashActivity.backClick);
            myEdit.putString("vpn_screen", SplashActivity.vpnScreen);
            myEdit.putString("google_ads_on_off", SplashActivity.googleAdsOnOff);
            myEdit.putString("atme_ads_on_off", SplashActivity.atmeAdsOnOff);
            myEdit.putString("quereka_on_off", SplashActivity.querekaOnOff);

            myEdit.putInt("google_ads_impression_level", SplashActivity.googleAdsImpressionLevel);
            myEdit.putInt("atme_impression_level", SplashActivity.atmeImpressionLevel);
            myEdit.putInt("quereka_impression_level", SplashActivity.querekaImpressionLevel);


            myEdit.putString("atme_1", SplashActivity.atme1);
            myEdit.putString("atme_2", SplashActivity.atme2);

            myEdit.putString("native_1_on_off", SplashActivity.native1OnOff);
            myEdit.putString("native_2_on_off", SplashActivity.native2OnOff);
            myEdit.putString("native_3_on_off", SplashActivity.native3OnOff);
            myEdit.putString("native_4_on_off", SplashActivity.native4OnOff);

            myEdit.putString("banner_1_on_off", SplashActivity.banner1OnOff);
            myEdit.putString("banner_2_on_off", SplashActivity.banner2OnOff);
            myEdit.putString("banner_3_on_off", SplashActivity.banner3OnOff);
            myEdit.putString("banner_4_on_off", SplashActivity.banner4OnOff);

            myEdit.putString("interstitial_1_on_off", SplashActivity.interstitial1OnOff);
            myEdit.putString("interstitial_2_on_off", SplashActivity.interstitial2OnOff);
            myEdit.putString("interstitial_3_on_off", SplashActivity.interstitial3OnOff);
            myEdit.putString("interstitial_4_on_off", SplashActivity.interstitial4OnOff);

            myEdit.putString("app_open_1_on_off", SplashActivity.appOpen1OnOff);
            myEdit.putString("app_open_2_on_off", SplashActivity.appOpen2OnOff);
            myEdit.putString("app_open_3_on_off", SplashActivity.appOpen3OnOff);
            myEdit.putString("app_open_4_on_off", SplashActivity.appOpen4OnOff);

            myEdit.putString("reward_1_on_off", SplashActivity.reward1OnOff);
            myEdit.putString("reward_2_on_off", SplashActivity.reward2OnOff);
            myEdit.putString("reward_3_on_off", SplashActivity.reward3OnOff);
            myEdit.putString("reward_4_on_off", SplashActivity.reward4OnOff);

            myEdit.putString("atme_1_on_off", SplashActivity.atme1OnOff);
            myEdit.putString("atme_2_on_off", SplashActivity.atme2OnOff);
            myEdit.putString("quereka_1_on_off", SplashActivity.quereka1OnOff);
            myEdit.putString("quereka_2_on_off", SplashActivity.quereka2OnOff);


            // apply queues the write to disk in the background, and commit then writes the same
            // edits synchronously on this thread.
            myEdit.apply();
            myEdit.commit();



            //............... Atme ad counter values
            AdCounter.atme1 = jsonObject.getString("atme_1");
            // These keys are read again straight from the JSON, so AdCounter and SplashActivity
            // hold equal values after a successful parse.
            AdCounter.atme2 = jsonObject.getString("atme_2");
            AdCounter.vpn_screen = jsonObject.getString("vpn_screen");

            //............... Click counts
            AdCounter.nextClickTime = jsonObject.getInt("next_click");
            // next_click and back_click, stored as text above, must also parse as integers here,
            // e.g. "3" or 3. A value such as "off" throws and skips both id lists, the ad loads
            // and onConfigLoaded.
            AdCounter.backClickTime = jsonObject.getInt("back_click");

            // ...... Init admob native ids

            activity.nativeIdList = new ArrayList<String>();
            if (activity.nativeIdList != null) {
                activity.nativeIdList.clear();
            }

            // These branches are not exclusive: each one that matches appends all four ids again,
            // in its own order. contains("on") is a substring test, so "on" matches and "off" does
            // not. The ids switched off and the repeats are then dropped, so only native_1 "on"
            // leaves just native_1. All four "off" leaves it empty.
            if (SplashActivity.native1OnOff.contains("on") && SplashActivity.native2OnOff.contains("on") && SplashActivity.native3OnOff.contains("on") && SplashActivity.native4OnOff.contains("on")) {
                // Matches only when all four flags contain "on", appending the ids in slot order.
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_1")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_2")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_3")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_4")));
            }
            // With each flag exactly "on" or "off", this branch matches whenever at least one flag
            // is on: either native_4 is on, or the highest-numbered on flag is followed by an off
            // one. So after the dedupe below the ids always keep the order native_1 to native_4.
            if ((SplashActivity.native1OnOff.contains("on") && SplashActivity.native2OnOff.contains("off")) || (SplashActivity.native2OnOff.contains("on") && SplashActivity.native3OnOff.contains("off")) || (SplashActivity.native3OnOff.contains("on") && SplashActivity.native4OnOff.contains("off")) || (SplashActivity.native4OnOff.contains("on"))) {
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_1")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_2")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_3")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_4")));
            }
            // This and the next two branches start with a different id, but with "on"/"off" values
            // the branch above has already appended all four ids whenever any flag is on, so these
            // add only repeats that the dedupe drops.
            if ((SplashActivity.native2OnOff.contains("on") && SplashActivity.native1OnOff.contains("off")) || (SplashActivity.native1OnOff.contains("on") && SplashActivity.native3OnOff.contains("off")) || (SplashActivity.native3OnOff.contains("on") && SplashActivity.native4OnOff.contains("off")) || (SplashActivity.native4OnOff.contains("on"))) {
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_2")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_1")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_3")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_4")));
            }
            if ((SplashActivity.native3OnOff.contains("on") && SplashActivity.native1OnOff.contains("off")) || (SplashActivity.native1OnOff.contains("on") && SplashActivity.native2OnOff.contains("off")) || (SplashActivity.native2OnOff.contains("on") && SplashActivity.native4OnOff.contains("off")) || (SplashActivity.native4OnOff.contains("on"))) {
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_3")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_1")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_2")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_4")));
            }
            if ((SplashActivity.native4OnOff.contains("on") && SplashActivity.native1OnOff.contains("off")) || (SplashActivity.native1OnOff.contains("on") && SplashActivity.native2OnOff.contains("off")) || (SplashActivity.native2OnOff.contains("on") && SplashActivity.native3OnOff.contains("off")) || (SplashActivity.native3OnOff.contains("on"))) {
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_4")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_1")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_2")));
                activity.nativeIdList.add(String.valueOf(jsonObject.get("native_3")));
            }
            // LinkedHashSet keeps the first occurrence of each id in insertion order. Example with
            // native_1 and native_3 on and the others off: four branches match, giving sixteen
            // entries; the dedupe gives [native_1, native_2, native_3, native_4], and the removals
            // below leave [native_1, native_3].
            activity.nativeIdList = new ArrayList<String>(new LinkedHashSet<String>(activity.nativeIdList));
            // remove(Object) drops the first equal string, and after the dedupe there is only one,
            // so if an off slot shares its id with an on slot, that shared id leaves the list too.
            if (!SplashActivity.native1OnOff.contains("on")) activity.nativeIdList.remove(SplashActivity.native1);
            if (!SplashActivity.native2OnOff.contains("on")) activity.nativeIdList.remove(SplashActivity.native2);
            if (!SplashActivity.native3OnOff.contains("on")) activity.nativeIdList.remove(SplashActivity.native3);
            if (!SplashActivity.native4OnOff.contains("on")) activity.nativeIdList.remove(SplashActivity.native4);

            try {

                // An empty list leaves NativeAdLoader.adUnitIds as it was before this call.
                if (activity.nativeIdList != null && activity.nativeIdList.size() != 0) {
                    Log.d("ArrayListId", "admobNativeIds response array size == " + activity.nativeIdList.size());
                    // Shares this list instance with the activity rather than copying it, so later
                    // changes to nativeIdList are seen by the loader.
                    NativeAdLoader.adUnitIds = activity.nativeIdList;

                } else {
                    // Reached when every native flag is off, or when the only on ids were also the
                    // ids of off slots.
                    Log.d("ArrayListId", "admobNativeIds null");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // ...... Init admob banner ids

            activity.bannerIdList = new ArrayList<String>();
            if (activity.bannerIdList != null) {
                activity.bannerIdList.clear();
            }

            // Same ordering rules as the native list: every matching branch appends all four banner
            // ids, then the ids switched off and the repeats are dropped.
            if (SplashActivity.banner1OnOff.contains("on") && SplashActivity.banner2OnOff.contains("on") && SplashActivity.banner3OnOff.contains("on") && SplashActivity.banner4OnOff.contains("on")) {
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_1")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_2")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_3")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_4")));
            }
            if ((SplashActivity.banner1OnOff.contains("on") && SplashActivity.banner2OnOff.contains("off")) || (SplashActivity.banner2OnOff.contains("on") && SplashActivity.banner3OnOff.contains("off")) || (SplashActivity.banner3OnOff.contains("on") && SplashActivity.banner4OnOff.contains("off")) || (SplashActivity.banner4OnOff.contains("on"))) {
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_1")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_2")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_3")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_4")));
            }
            if ((SplashActivity.banner2OnOff.contains("on") && SplashActivity.banner1OnOff.contains("off")) || (SplashActivity.banner1OnOff.contains("on") && SplashActivity.banner3OnOff.contains("off")) || (SplashActivity.banner3OnOff.contains("on") && SplashActivity.banner4OnOff.contains("off")) || (SplashActivity.banner4OnOff.contains("on"))) {
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_2")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_1")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_3")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_4")));
            }
            if ((SplashActivity.banner3OnOff.contains("on") && SplashActivity.banner1OnOff.contains("off")) || (SplashActivity.banner1OnOff.contains("on") && SplashActivity.banner2OnOff.contains("off")) || (SplashActivity.banner2OnOff.contains("on") && SplashActivity.banner4OnOff.contains("off")) || (SplashActivity.banner4OnOff.contains("on"))) {
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_3")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_1")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_2")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_4")));
            }
            if ((SplashActivity.banner4OnOff.contains("on") && SplashActivity.banner1OnOff.contains("off")) || (SplashActivity.banner1OnOff.contains("on") && SplashActivity.banner2OnOff.contains("off")) || (SplashActivity.banner2OnOff.contains("on") && SplashActivity.banner3OnOff.contains("off")) || (SplashActivity.banner3OnOff.contains("on"))) {
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_4")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_1")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_2")));
                activity.bannerIdList.add(String.valueOf(jsonObject.get("banner_3")));
            }
            // Example with only banner_2 on: branches two to five all match, the dedupe gives
            // [banner_1, banner_2, banner_3, banner_4] in that order, and the removals below leave
            // just banner_2's id.
            activity.bannerIdList = new ArrayList<String>(new LinkedHashSet<String>(activity.bannerIdList));
            // As with the native list, removing an off slot's id also drops an on slot that has
            // the same id string.
            if (!SplashActivity.banner1OnOff.contains("on")) activity.bannerIdList.remove(SplashActivity.banner1);
            if (!SplashActivity.banner2OnOff.contains("on")) activity.bannerIdList.remove(SplashActivity.banner2);
            if (!SplashActivity.banner3OnOff.contains("on")) activity.bannerIdList.remove(SplashActivity.banner3);
            if (!SplashActivity.banner4OnOff.contains("on")) activity.bannerIdList.remove(SplashActivity.banner4);

            try {

                if (activity.bannerIdList != null && activity.bannerIdList.size() != 0) {
                    Log.d("ArrayListId", "admobNativeIds response array size == " + activity.bannerIdList.size());
                    // As with the native list, an empty list leaves BannerAdLoader.adIds
                    // unchanged, and a non-empty one is shared by reference with the activity.
                    BannerAdLoader.adIds = activity.bannerIdList;
                } else {
                    Log.d("ArrayListId", "admobNativeIds null");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }



            // contains is a substring test, so any vpn_screen value containing "off" takes this
            // path. The id lists were assigned just above, so the loaders get this response's ids
            // whenever those lists were non-empty.
            if (SplashActivity.vpnScreen.contains("off")) {
                BannerAdLoader.loadBannerAd(activity, false);
                NativeAdLoader.loadNativeAd(activity, false);
                InterstitialHelper.showInterstitial(activity);
            }

            // Holds only when all seventeen of these ids, the banner, native, interstitial and
            // app-open ones plus reward_1, contain a space character; in that case a log line is
            // written.
            if (SplashActivity.banner1.contains(" ") && SplashActivity.banner2.contains(" ") && SplashActivity.banner3.contains(" ") && SplashActivity.banner4.contains(" ") && SplashActivity.native1.contains(" ") && SplashActivity.native2.contains(" ") && SplashActivity.native3.contains(" ") && SplashActivity.native4.contains(" ") && SplashActivity.interstitial1.contains(" ") && SplashActivity.interstitial2.contains(" ") && SplashActivity.interstitial3.contains(" ") && SplashActivity.interstitial4.contains(" ") && SplashActivity.appOpen1.contains(" ") && SplashActivity.appOpen2.contains(" ") && SplashActivity.appOpen3.contains(" ") && SplashActivity.appOpen4.contains(" ") && SplashActivity.reward1.contains(" ")) {
                Log.d("vallllllll", "nulll");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-HTTP-Method-Override", "DELETE");
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json");

            }
            // Reached only when every read above succeeded, whatever vpn_screen holds; a failed
            // read never gets here.
            activity.onConfigLoaded();

        } catch (JSONException e) {
            // Static fields assigned before the failing key keep their new values and later ones
            // keep their old ones; preferences stay unchanged when the failure came before the
            // write above.
            e.printStackTrace();
            // An unreadable config takes the error path, which opens the start screen.
            new ConfigErrorListener(activity).onErrorResponse(new VolleyError("Unreadable config", e));
        }
    }

}
