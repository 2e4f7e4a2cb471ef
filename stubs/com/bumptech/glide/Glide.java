// Stand-in for Glide's com.bumptech.glide.Glide.
// with(activity) is the shrunk e.d.a.b_2.e(activity); the loading logic lives there.
package com.bumptech.glide;

import android.app.Activity;

import e.d.a.b_2;
import e.d.a.i;

public class Glide extends b_2 {
    public static i with(Activity activity) {
        return e(activity);
    }
}
