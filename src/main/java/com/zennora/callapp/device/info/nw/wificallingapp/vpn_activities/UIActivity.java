package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import c.b.c.j_2;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

/** Base VPN screen: shows activity_vpn_main and binds layout_loader. */
public class UIActivity extends j_2 {

    public LinearLayout layout_loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_main);
        new UIActivity_ViewBinding(this, getWindow().getDecorView());
    }
}
