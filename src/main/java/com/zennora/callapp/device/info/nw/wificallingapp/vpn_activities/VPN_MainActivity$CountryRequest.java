package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import n.a.a.pp;
import n.a.a.qp;

import ui.dialogs.ResultCallback;

/** Asks the current VPN client for its countries; the answer goes to val$a. */
public class VPN_MainActivity$CountryRequest implements Runnable {

    public final VPN_MainActivity this$0;
    public final UIActivity$CountryListener val$a;

    public VPN_MainActivity$CountryRequest(VPN_MainActivity activity, UIActivity$CountryListener listener) {
        this.this$0 = activity;
        this.val$a = listener;
    }

    @Override
    public void run() {
        qp client = pp.a();
        if (client == null) {
            // The VPN setup never ran: fall back to the default country.
            val$a.b(this$0.defaultCountry);
        } else {
            client.c(new ResultCallback(this));
        }
    }
}
