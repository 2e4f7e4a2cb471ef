/*
 * VPN main screen built on UIActivity. onCreate wires the servers button and runs a CountryRequest
 * straight away so tv_country gets a code. showServers copies that text into a dialog whose close
 * button is handled by DialogDismissListener. Back either opens the start screen or, after the
 * start screen's back press, closes the task.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.R;

import ui.dialogs.DialogDismissListener;

/** VPN screen: shows the country of the VPN client and a servers dialog. */
public class VPN_MainActivity extends UIActivity {

    /**
     * CountryRequest shows this when no VPN client is available.
     */
    public String defaultCountry = "US";
    public static int stateFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate sets the content view first, so btn_servers can be found here.
        findViewById(R.id.btn_servers).setOnClickListener(v -> showServers());
        new CountryRequest(this, new CountryListener(this)).run();
    }

    /**
     * From the splash, back opens the start screen. After the start screen's back press it ends
     * the app, and clears the flag so that a later launch goes in again.
     */
    @Override
    public void onBackPressed() {
        if (StartActivity.backPressed) {
            StartActivity.backPressed = false;
            finishAffinity();
        } else {
            startActivity(new Intent(this, StartActivity.class));
        }
    }

    private void showServers() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_vpn_info);
        TextView current = findViewById(R.id.tv_country);
        TextView country = dialog.findViewById(R.id.tv_dialog_country);
        // The dialog copies the text when it opens, so later country updates don't reach a dialog
        // that is already open.
        country.setText(current.getText());
        dialog.findViewById(R.id.btn_close).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
