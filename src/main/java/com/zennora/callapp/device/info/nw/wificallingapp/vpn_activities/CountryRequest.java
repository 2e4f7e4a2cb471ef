/*
 * Runs on the caller's thread. When pp.a() returns null, it shows the screen's defaultCountry at
 * once. Otherwise it hands the client a ResultCallback built from this request, through which the
 * callback can reach listener.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import n.a.a.pp;
import n.a.a.qp;

import ui.dialogs.ResultCallback;

/** Asks the current VPN client for its countries; the answer goes to listener. */
public class CountryRequest implements Runnable {

    public final VPN_MainActivity activity;
    public final CountryListener listener;

    public CountryRequest(VPN_MainActivity activity, CountryListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        qp client = pp.a();
        if (client == null) {
            // The VPN setup never ran: fall back to the default country.
            listener.showCountry(activity.defaultCountry);
        } else {
            client.c(new ResultCallback(this));
        }
    }
}
