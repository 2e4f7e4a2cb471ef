package com.zennora.callapp.device.info.nw.wificallingapp;

import android.os.Bundle;

import c.b.c.j_2;

/**
 * Only shows the activity_guide1 layout. No other setup is done.
 */
public class guide_1 extends j_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide1);

    }
}
