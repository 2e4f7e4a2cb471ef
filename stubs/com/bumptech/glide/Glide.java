// Stand-in for Glide's com.bumptech.glide.Glide (served only as an AAR).
// with(activity) / with(context) give a request manager; the load itself (done here,
// synchronously) decodes "file:///android_asset/<path>" through the context's assets and anything
// else as a file path, and puts the bitmap in the ImageView. On failure the placeholder, if any,
// stays.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Glide {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final String FILE_PREFIX = "file://";

    /**
     * Unlike Glide, no activity lifecycle is tracked and nothing is cached, so every load decodes
     * again and is never paused or cleared.
     */
    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    static void load(Context context, String model, int placeholderResId, ImageView view) {
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        Bitmap bitmap = decode(context, model);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            Log.w("Glide", "Load failed for " + model);
        }
    }

    private static Bitmap decode(Context context, String model) {
        if (model == null || model.isEmpty()) {
            return null;
        }
        if (model.startsWith(ASSET_PREFIX)) {
            try (InputStream in = context.getAssets().open(model.substring(ASSET_PREFIX.length()))) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        String path = model.startsWith(FILE_PREFIX) ? model.substring(FILE_PREFIX.length()) : model;
        return BitmapFactory.decodeFile(path);
    }
}
