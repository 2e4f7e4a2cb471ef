// Stand-in for Glide's com.bumptech.glide.RequestManager (served only as an AAR).
// load(model) starts a request for an image string in this manager's context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String model) {
        return new RequestBuilder(context, model);
    }
}
