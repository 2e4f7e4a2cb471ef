// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads SDK).
// Loads and shows through the stand-in ad service (e.g.b.a.a.AdService).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import e.g.b.a.a.AdService;

public class AppOpenAd {
    private final Context appContext;
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private AppOpenAd(Context appContext, String adUnitId) {
        this.appContext = appContext;
        this.adUnitId = adUnitId;
    }

    /** The ad or the error goes to callback on the main looper; orientation changes nothing. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The request argument is never read here; the SDK sends its targeting and extras with the
        // load.
        AdService.load(context, adUnitId,
                unitId -> callback.onAdLoaded(new AppOpenAd(app, unitId)),
                callback::onAdFailedToLoad);
    }

    /**
     * Shows the ad over activity (may be null). The callback is read when the show runs, so one
     * set right after this call is told.
     */
    public void show(Activity activity) {
        AdService.showFullScreen(appContext, activity, adUnitId, () -> callback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
