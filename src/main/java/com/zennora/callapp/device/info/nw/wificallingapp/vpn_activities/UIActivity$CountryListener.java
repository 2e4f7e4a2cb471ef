package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import android.widget.TextView;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

import java.util.Locale;

import ui.dialogs.LocaleUpdater;

/** Receives the chosen country code for the VPN screen. */
public class UIActivity$CountryListener {

    public final UIActivity this$0;

    public UIActivity$CountryListener(UIActivity activity) {
        this.this$0 = activity;
    }

    /** Shows the code (upper-case) in the country text and applies it on the main thread. */
    public void b(String countryCode) {
        TextView country = this$0.findViewById(R.id.tv_country);
        if (country != null) {
            country.setText(countryCode.toUpperCase(Locale.ROOT));
        }
        this$0.runOnUiThread(new LocaleUpdater(this, countryCode));
    }
}
