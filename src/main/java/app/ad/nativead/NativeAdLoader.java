/*
 * Loads Google native ads one ad unit id at a time and shows the cached ad inside a caller's
 * container. loadNativeAd takes the id at adIndex from adUnitIds, stores it in the "mySharedPref"
 * preferences, reads it back and starts a load. A success stores the ad in the static nativeAd; a
 * failure clears it and calls loadNativeAd again with the following id until the list runs out.
 * The three show methods reset adIndex to 0 and branch on the impression levels and on/off strings
 * held in SplashActivity. Each branch then does one of three things: hides both containers and
 * starts a load, returns untouched, or inflates a layout, fills it through populateNativeAdView
 * and loads again so a fresh ad is cached for the next call. All state is static, so every caller
 * shares one cached ad and one position in the id list.
 */
package app.ad.nativead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.R;

import e.g.b.a.a.a0.a.b3;
import e.g.b.a.a.a0.a.b4;
import e.g.b.a.a.a0.a.c3;
import e.g.b.a.a.a0.a.j2;
import e.g.b.a.a.a0.a.k0;
import e.g.b.a.a.a0.a.k2;
import e.g.b.a.a.a0.a.l_2;
import e.g.b.a.a.a0.a.r;
import e.g.b.a.a.a0.a.t;
import e.g.b.a.a.a0.a.t3;
import e.g.b.a.a.a0.a.u;
import e.g.b.a.a.a0.a.y2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdLoader;
import e.g.b.a.a.j0;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.common.internal.Preconditions;
import e.g.b.a.g.a.hw;
import e.g.b.a.g.a.nf0;
import e.g.b.a.g.a.pu;
import e.g.b.a.g.a.t80;
import e.g.b.a.g.a.v80;
import e.g.b.a.g.a.x50;
import e.g.b.a.g.a.xu;
import e.g.b.a.g.a.yf0;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    /**
     * Most recent ad delivered by onNativeAdLoaded; null until one loads and again after any
     * failed load. Every show method reads it, and the next successful load replaces it.
     */
    public static NativeAd nativeAd;

    /**
     * Set from the last Activity passed to loadNativeAd or a show method.
     */
    public static Context appContext;

    /**
     * Candidate ad unit ids, tried in list order; adIndex points at the next one to use.
     */
    public static List<String> adUnitIds = new ArrayList<>();
    /**
     * Position of the next id in adUnitIds. Each load attempt that finds an id advances it by one,
     * and every show method resets it to 0. Once it equals the list size the ids are used up and
     * loading stops.
     */
    public static int adIndex = 0;
    /**
     * True when the latest loadNativeAd call found an id to try; when false that call returns
     * before building any request.
     */
    public static boolean usingAdUnitId = false;
    /**
     * Ad unit id read back from preferences for the latest request.
     */
    public static String realAdUnitId = "";


    /**
     * Starts one load with the next unused id. Example with adUnitIds [A, B] and adIndex 0: this
     * call stores A and sets adIndex to 1. If A fails, onAdFailedToLoad calls back here, B is
     * stored and adIndex becomes 2. If B fails too, adIndex equals the size, usingAdUnitId turns
     * false and the chain ends with nativeAd null.
     */
    @SuppressLint("MissingPermission")
    public static void loadNativeAd(Activity context, boolean clickFirst) {
        appContext = context.getApplicationContext();

        // Both handles open the same "mySharedPref" file; the id is written through sp and read
        // back through prefs.
        SharedPreferences prefs = context.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE);
        SharedPreferences sp = appContext.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE);
        try {
            Log.d("ArrayListId", " false Utill pos  = " + adIndex);
            // A null or empty list, or an index that has reached the end, means no id is left to
            // try.
            if (adUnitIds == null || adUnitIds.size() == 0 || adUnitIds.size() == adIndex) {
                usingAdUnitId = false;
                Log.d("ArrayListId", "Utill pos array id null");
            } else {
                usingAdUnitId = true;
                Log.d("ArrayListId", " false Utill pos array id = " + adUnitIds.get(adIndex));
                // apply() updates the in-memory values at once, so the read through prefs below
                // already returns this id before it reaches disk.
                sp.edit().putString("Admob_native_id", adUnitIds.get(adIndex)).apply();
                adIndex++;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Without a fresh id no request is built, which is also what ends the retry chain started
        // by onAdFailedToLoad.
        if (!usingAdUnitId) return;


        realAdUnitId = "";
        realAdUnitId = prefs.getString("Admob_native_id", "");

        Log.d("ArrayListId", "real Id = " + realAdUnitId);

        String adUnitId = realAdUnitId;
        Preconditions.checkNotNull(context, "context cannot be null");
        r clientApi = t.a.c;
        x50 adapterFactory = new x50();
        // The object returned by l_2(...).d(context, false) gets both listeners attached below
        // before builder.a() is called to construct the AdLoader.
        k0 builder = (k0) new l_2(clientApi, context, adUnitId, adapterFactory).d(context, false);

        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                if (nativeAd != null) {
                    nativeAd = null;
                }
                // Each success overwrites the shared field, so the next show call displays the
                // newest ad.
                nativeAd = unifiedNativeAd;

                Log.e("NativeFull_Show", "admob Native ad to load: ");
                Log.d("ArrayListId", "admob Native ad to load ");


            }

        };
        try {
            // A RemoteException here is only logged; the method keeps building and still issues
            // the request.
            builder.w1(new v80(nativeAdListener));
        } catch (RemoteException e) {
            yf0.h("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Drop the cached ad and retry with the next ad unit id.
                Log.e("NativeFull_Show", "admob Native ad failed to load: " + adError.getCode()
                );
                Log.e("ArrayListId", "admob Native ad failed to load: " + adError.getMessage()
                );
                if (nativeAd != null) {
                    nativeAd = null;
                }

                // Each retry consumes the next id through the same stepping above, so the chain
                // stops by itself once adIndex reaches the list size.
                loadNativeAd(context, clickFirst);

            }

            @Override
            public void onAdClicked() {

            }
        };
        try {
            builder.Y0(new t3(adListener));
        } catch (RemoteException e) {
            yf0.h("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // If builder.a() throws, the AdLoader is built around a b3 wrapping a new c3 instead,
            // so a loader object exists for the request below either way.
            adLoader = new AdLoader(context, builder.a(), b4.a);
        } catch (RemoteException e) {
            yf0.e("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new b3(new c3()), b4.a);
        }

        Log.e("NativeFull_Show", "admob Native ad to loading: ");
        // The request starts as a j2 whose list d receives the fixed string below; the resulting
        // k2 is used by both load paths that follow.
        j2 requestBuilder = new j2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k2 adRequest = new k2(requestBuilder);
        xu.c(adLoader.b);
        // When hw.c.e() and the value read for xu.Z7 are both true, the load is handed to nf0.b as
        // a j0 task and this method returns; otherwise the request is issued directly on the
        // calling thread below.
        if ((Boolean) hw.c.e()) {
            pu backgroundLoadFlag = xu.Z7;
            if ((Boolean) u.a.d.a(backgroundLoadFlag)) {
                nf0.b.execute(new j0(adLoader, adRequest));
                return;
            }
        }
        try {
            // A RemoteException from the direct load is only logged; this path starts no retry
            // itself.
            adLoader.c.M3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            yf0.e("Failed to load ad.", e);
        }

    }

    /**
     * Binds the asset views found by id in adView and fills them from the given ad, which shadows
     * the static field of the same name. Body, call to action and store become INVISIBLE when
     * missing; icon, price, rating and advertiser become GONE. Passing flag as true hides the
     * rating and advertiser even when the ad has them; every caller here passes false.
     */
    public static void populateNativeAdView(NativeAd nativeAd,
            NativeAdView adView, boolean flag) {

        // Set other ad assets.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The layout must contain every id looked up here, since each view registered is read back
        // through its getter below and used without a null check.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty view's space, so the surrounding layout does not shift.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // GONE removes the icon's space entirely, unlike the INVISIBLE text fields above.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((t80) nativeAd.getIcon()).b);
            adView.getIconView().setVisibility(View.VISIBLE);

        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() != null) {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            if (!flag) {
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            } else {
                adView.getStarRatingView().setVisibility(View.GONE);
            }

        } else {
            adView.getStarRatingView().setVisibility(View.GONE);
        }

        if (nativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            if (!flag) {
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            } else {
                adView.getAdvertiserView().setVisibility(View.GONE);
            }

        } else {
            adView.getAdvertiserView().setVisibility(View.GONE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // The cast assumes getMediaContent() returns a y2. If the check throws, hasVideo stays false and the
        // media is treated as an image.
        y2 mediaContent = (y2) nativeAd.getMediaContent();
        boolean hasVideo = false;
        try {
            hasVideo = mediaContent.a.m();
        } catch (RemoteException e) {
            yf0.e("", e);
        }

        // Video ads get a lifecycle callback; image ads are cropped to fill the media view.
        if (hasVideo) {
            ((y2) nativeAd.getMediaContent()).a().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        } else {
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }


    /**
     * Decides from SplashActivity's levels and on/off strings whether to show the cached ad now;
     * the string tests use contains, so they match substrings. A Google-first setup with both on,
     * or any atme string containing "off", shows the cached ad or loads if none. Either level
     * order with only atme on hides and loads. An atme-first setup with both on loads whenever
     * altNativeAd is set. Anything else returns untouched.
     */
    public static void showNativeAd(Activity activity, LinearLayout nativeadflLayout, LinearLayout loaderNative) {
        appContext = activity.getApplicationContext();
        // Restarting at 0 makes the load started from this call try the id list from its first
        // entry.
        adIndex = 0;
        // The right-hand test ignores the levels, so any atmeAdsOnOff containing "off" takes this
        // branch.
        if ((SplashActivity.googleAdsImpressionLevel == 1 && SplashActivity.atmeImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.atmeAdsOnOff.contains("on"))) || (SplashActivity.atmeAdsOnOff.contains("off"))) {
            // With nothing cached, both containers are hidden and a load starts; the ad appears
            // only on a later call, since nothing here waits for the load.
            if (nativeAd == null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;
            } else {
                Log.d("NativeFull_Show1", "admobNativeIds_array show");

            }

        } else if (SplashActivity.googleAdsImpressionLevel == 1 && SplashActivity.atmeImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("off") && SplashActivity.atmeAdsOnOff.contains("on"))) {

            // At these levels with Google off nothing is shown, yet a load still starts.
            loaderNative.setVisibility(View.GONE);
            nativeadflLayout.setVisibility(View.GONE);
            loadNativeAd(activity, false);
            return;

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.atmeAdsOnOff.contains("on"))) {
            // If altNativeAd is null, control falls through and shows the cached nativeAd instead,
            // when there is one.
            if (!SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.altNativeAd != null || nativeAd == null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;

            }

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("on"))) {
            if (nativeAd == null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;
            } else {
                Log.d("NativeFull_Show1", "admobNativeIds_array show");

            }

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.atmeAdsOnOff.contains("on") && SplashActivity.googleAdsOnOff.contains("off"))) {
            // Same outcome as the Google-off branch above, with the levels swapped.
            loaderNative.setVisibility(View.GONE);
            nativeadflLayout.setVisibility(View.GONE);
            loadNativeAd(activity, false);
            return;
        } else {


            // Unmatched combinations, such as levels other than 1 and 2, leave both containers as
            // they are and start no load.
            return;
        }

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent; it is attached below after the container is emptied.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_regular_layout, null);
        loaderNative.setVisibility(View.GONE);
        nativeadflLayout.setVisibility(View.VISIBLE);
        // The ad shown is the one cached at this moment; the load started at the end replaces
        // nativeAd only when its callback runs.
        populateNativeAdView(nativeAd, adView, false);
        Log.e("NativeFull_Show", "admob Native ad show : ");

        // Clearing first keeps a single ad view in the container across repeated calls.
        nativeadflLayout.removeAllViews();
        nativeadflLayout.addView(adView);
        // Prefetches with adIndex back at 0, so a later show call finds a fresh ad cached.
        loadNativeAd(activity, false);
    }

    /**
     * Follows showNativeAd, but when googleAdsOnOff holds "off" and atmeAdsOnOff holds "on", it returns
     * without hiding the containers or starting a load.
     */
    public static void showNativeAdRegular(Activity activity, LinearLayout nativeadflLayout, LinearLayout loaderNative) {
        appContext = activity.getApplicationContext();
        adIndex = 0;
        if ((SplashActivity.googleAdsImpressionLevel == 1 && SplashActivity.atmeImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.atmeAdsOnOff.contains("on"))) || (SplashActivity.atmeAdsOnOff.contains("off"))) {
            if (nativeAd == null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;
            } else {
                Log.d("NativeFull_Show1", "admobNativeIds_array show");

            }

        } else if (SplashActivity.googleAdsImpressionLevel == 1 && SplashActivity.atmeImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("off") && SplashActivity.atmeAdsOnOff.contains("on"))) {

            return;

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.atmeAdsOnOff.contains("on"))) {
            // atmeAdsOnOff cannot contain "off" here, so a set altNativeAd or an empty cache sends
            // control to the load.
            if (!SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.altNativeAd != null || nativeAd == null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;

            }

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("on"))) {
            if (!SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.altNativeAd != null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;

            }

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.atmeAdsOnOff.contains("on") && SplashActivity.googleAdsOnOff.contains("off"))) {
            // The atme-on, Google-off case at these levels also returns without hiding or loading,
            // where showNativeAd would hide both containers and load.
            return;
        } else {


            return;
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same layout as showNativeAd; only the branch outcomes differ.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_regular_layout, null);
        loaderNative.setVisibility(View.GONE);
        nativeadflLayout.setVisibility(View.VISIBLE);
        populateNativeAdView(nativeAd, adView, false);
        Log.e("NativeFull_Show", "admob Native ad show : ");

        nativeadflLayout.removeAllViews();
        nativeadflLayout.addView(adView);
        loadNativeAd(activity, false);
    }

    /**
     * Follows showNativeAdRegular branch for branch and differs only in the layout it inflates.
     */
    public static void showNativeAd200(Activity activity, LinearLayout nativeadflLayout, LinearLayout loaderNative) {
        appContext = activity.getApplicationContext();
        adIndex = 0;
        if ((SplashActivity.googleAdsImpressionLevel == 1 && SplashActivity.atmeImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.atmeAdsOnOff.contains("on"))) || (SplashActivity.atmeAdsOnOff.contains("off"))) {
            if (nativeAd == null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;
            } else {
                Log.d("NativeFull_Show1", "admobNativeIds_array show");

            }

        } else if (SplashActivity.googleAdsImpressionLevel == 1 && SplashActivity.atmeImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("off") && SplashActivity.atmeAdsOnOff.contains("on"))) {

            return;

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.googleAdsOnOff.contains("on") && SplashActivity.atmeAdsOnOff.contains("on"))) {
            if (!SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.altNativeAd != null || nativeAd == null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;

            }

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.googleAdsOnOff.contains("on"))) {
            if (!SplashActivity.atmeAdsOnOff.contains("off") && SplashActivity.altNativeAd != null) {
                loaderNative.setVisibility(View.GONE);
                nativeadflLayout.setVisibility(View.GONE);
                loadNativeAd(activity, false);
                return;

            }

        } else if (SplashActivity.atmeImpressionLevel == 1 && SplashActivity.googleAdsImpressionLevel == 2 && (SplashActivity.atmeAdsOnOff.contains("on") && SplashActivity.googleAdsOnOff.contains("off"))) {
            return;
        } else {


            return;
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This layout must hold every asset id populateNativeAdView looks up.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_200, null);
        loaderNative.setVisibility(View.GONE);
        nativeadflLayout.setVisibility(View.VISIBLE);
        populateNativeAdView(nativeAd, adView, false);
        Log.e("NativeFull_Show", "admob Native ad show : ");

        nativeadflLayout.removeAllViews();
        nativeadflLayout.addView(adView);
        loadNativeAd(activity, false);
    }

}
