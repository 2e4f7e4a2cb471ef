/*
 * Volley success listener for the VPN details request. It parses the result member, writes its
 * carrier_id and url into NORTHGHOST_SHAREDPREFS under AdCounter's keys, then calls the splash
 * screen's setupServices.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;

import ads.interstitial.AdCounter;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the VPN details response: stores the carrier id and the server address for the VPN SDK
 * and sets the SDK up from them.
 */
public class VpnResponseListener implements Response.Listener<JSONObject> {
    public final SplashActivity activity;

    public VpnResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // result is turned into text and parsed again, so it may arrive either as a nested
            // object or as a JSON string.
            JSONObject details = new JSONObject(String.valueOf(response.get("result")));
            SharedPreferences.Editor editor = activity.getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE).edit();
            editor.putString(AdCounter.primaryPrefKey, details.getString("carrier_id"));
            editor.putString(AdCounter.secondaryPrefKey, details.getString("url"));
            // commit writes synchronously, so both values are stored before setupServices runs.
            editor.commit();
            activity.setupServices();
        } catch (JSONException e) {
            // A missing key throws before commit, so nothing is stored and setupServices is not
            // called.
            e.printStackTrace();
        }
    }
}
