/*
 * Loads native ads into the static bannerAd and shows the cached one in a screen's container.
 * showNativeBanner rewinds adIndex, inflates ad_200 around bannerAd through
 * NativeAdLoader.populateNativeAdView, then calls loadBannerAd so a fresh ad is cached for the
 * next screen. loadBannerAd tries one id from adIds per attempt and calls itself again from its
 * failure listener.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ad.nativead.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zennora.callapp.device.info.nw.wificallingapp.R;

import e.g.b.a.a.a0.a.b4;
import e.g.b.a.a.a0.a.j2;
import e.g.b.a.a.a0.a.k0;
import e.g.b.a.a.a0.a.k2;
import e.g.b.a.a.a0.a.l_2;
import e.g.b.a.a.a0.a.t;
import e.g.b.a.a.a0.a.t3;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import e.g.b.a.g.a.v80;
import e.g.b.a.g.a.x50;
import e.g.b.a.g.a.yf0;

import java.util.ArrayList;
import java.util.List;

/**
 * Native banner ads, loaded like NativeAdLoader's: one shared cached banner and one position in
 * the banner id list.
 */
public class BannerAdLoader {
    public static NativeAd bannerAd;

    public static List<String> adIds = new ArrayList<>();
    public static int adIndex = 0;

    /**
     * Requests a banner with the next id from adIds, stored under "Admob_banner_id". Each failure
     * retries with the following id until the list is used up.
     */
    public static void loadBannerAd(Activity context, boolean clickFirst) {
        // Stops when the list is null or adIndex has passed its end. With ids ["", "banner-good"],
        // the first call tries "" at index 0, its failure tries "banner-good" at index 1, and any
        // further call at index 2 returns here.
        if (adIds == null || adIds.size() <= adIndex) {
            return;
        }
        String adUnitId = adIds.get(adIndex);
        // The preference holds the last id tried, whether or not it loads.
        context.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE).edit().putString("Admob_banner_id", adUnitId).apply();
        adIndex++;

        k0 builder = (k0) new l_2(t.a.c, context, adUnitId, new x50()).d(context, false);
        try {
            builder.w1(new v80(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // A successful load replaces the cached banner, which showNativeBanner uses on
                    // its next call.
                    bannerAd = ad;
                }
            }));
            builder.Y0(new t3(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Clearing before the retry means that when every id fails, bannerAd ends null
                    // and no older ad is kept.
                    bannerAd = null;
                    loadBannerAd(context, clickFirst);
                }
            }));
            AdLoader adLoader = new AdLoader(context, builder.a(), b4.a);
            adLoader.c.M3(adLoader.a.a(adLoader.b, new k2(new j2())));
        } catch (RemoteException e) {
            yf0.e("Failed to load banner ad.", e);
        }
    }

    /**
     * Shows the cached banner in container and loads the next one. With none cached, both
     * layouts are hidden and a load starts for a later call.
     */
    public static void showNativeBanner(Activity activity, LinearLayout container, LinearLayout loaderLayout) {
        // Every show restarts the id walk from the first id.
        adIndex = 0;
        if (bannerAd == null) {
            loaderLayout.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            loadBannerAd(activity, false);
            return;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_200, null);
        // Passing true keeps the rating and advertiser hidden even when the ad has them.
        NativeAdLoader.populateNativeAdView(bannerAd, adView, true);
        loaderLayout.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        // Removes the ad view from an earlier show, so the container holds only one.
        container.removeAllViews();
        container.addView(adView);
        loadBannerAd(activity, false);
    }
}
