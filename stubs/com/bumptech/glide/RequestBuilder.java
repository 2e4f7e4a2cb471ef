// Stand-in for Glide's com.bumptech.glide.RequestBuilder (served only as an AAR).
// placeholder(resId) sets the placeholder; into(view) loads the image into the view.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestBuilder {
    private final Context context;
    private final String model;
    private int placeholderResId;

    RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * Unlike Glide, this does not cancel an earlier load into the same view.
     */
    public void into(ImageView view) {
        Glide.load(context, model, placeholderResId, view);
    }
}
