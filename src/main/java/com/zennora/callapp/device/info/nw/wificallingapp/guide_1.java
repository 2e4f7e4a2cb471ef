/*
 * Activity that only shows the activity_guide1 layout, with no other setup or behaviour.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class guide_1 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide1);

    }
}
