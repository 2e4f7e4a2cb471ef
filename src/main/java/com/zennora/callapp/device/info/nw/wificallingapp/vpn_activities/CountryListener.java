/*
 * Takes a country code from CountryRequest or its result callback. It puts the code, upper-cased,
 * into the screen's tv_country text when that view exists, then passes the code to a LocaleUpdater
 * on the UI thread.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import android.widget.TextView;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import java.util.Locale;

import ui.dialogs.LocaleUpdater;

/** Receives the chosen country code for the VPN screen. */
public class CountryListener {

    public final UIActivity activity;

    public CountryListener(UIActivity activity) {
        this.activity = activity;
    }

    /** Shows the code (upper-case) in the country text and applies it on the main thread. */
    public void showCountry(String countryCode) {
        TextView country = activity.findViewById(R.id.tv_country);
        if (country != null) {
            // Locale.ROOT keeps the case mapping the same whatever the device language is.
            country.setText(countryCode.toUpperCase(Locale.ROOT));
        }
        activity.runOnUiThread(new LocaleUpdater(this, countryCode));
    }
}
