/*
 * Base activity for the VPN screens. onCreate sets activity_vpn_main, then binds views through
 * UIActivity_ViewBinding from the decor view, which needs the content view already set.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

/** Base VPN screen: shows activity_vpn_main and binds layout_loader. */
public class UIActivity extends AppCompatActivity {

    public LinearLayout layout_loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_main);
        new UIActivity_ViewBinding(this, getWindow().getDecorView());
    }
}
