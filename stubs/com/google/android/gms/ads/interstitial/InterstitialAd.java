// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK).
// Loads and shows through the stand-in ad service (e.g.b.a.a.AdService).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import e.g.b.a.a.AdService;

public class InterstitialAd {
    private final Context appContext;
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(Context appContext, String adUnitId) {
        this.appContext = appContext;
        this.adUnitId = adUnitId;
    }

    /** The ad (an InterstitialAd) or the error goes to callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The request argument is never read here; the SDK sends its targeting and extras with the
        // load.
        AdService.load(context, adUnitId,
                unitId -> callback.onAdLoaded(new InterstitialAd(app, unitId)),
                callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over activity. */
    public void show(Activity activity) {
        AdService.showFullScreen(appContext, activity, adUnitId, () -> callback);
    }
}
