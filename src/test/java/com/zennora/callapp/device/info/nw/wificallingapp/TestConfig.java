/*
 * Shared helpers for all the tests. config builds the app's config from the shipped settings file
 * plus overrides. load resets the static ad state and feeds that config to the splash's
 * ConfigResponseListener. setOnline, idle and next control network state, looper time and the
 * queue of started activities. load must run before a test taps anything, so every counter starts
 * from 1.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;

import app.ad.nativead.NativeAdLoader;
import app.banner.BannerAdLoader;
import app.listener.ConfigResponseListener;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: the shipped config, loaded through the splash's own listener, and looper steps. */
public final class TestConfig {
    public static final String PACKAGE = "com.zennora.callapp.device.info.nw.wificallingapp";
    /**
     * The device's original network info, captured on the first setOnline call so that going
     * online again after null was set restores it.
     */
    private static NetworkInfo online;

    /** The app config of stubs/configserver/settings.json, with key/value overrides. */
    public static JSONObject config(Object... overrides) throws Exception {
        // Read fresh on every call from a path relative to the working directory, so overrides
        // never carry over into a later call.
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/configserver/settings.json")), "UTF-8"));
        JSONObject config = settings.getJSONObject("apps").getJSONObject(PACKAGE);
        // Overrides come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // and a non-String key throws ClassCastException.
        for (int i = 0; i < overrides.length; i += 2) {
            config.put((String) overrides[i], overrides[i + 1]);
        }
        return config;
    }

    /**
     * Clears the shared ad state, then hands the config to ConfigResponseListener as the splash
     * does, runs what it starts (ad preloads, the splash's navigation) and forgets the screens it
     * opened.
     */
    public static SplashActivity load(Object... overrides) throws Exception {
        // Built offline so this splash does not start its own config request; online is restored
        // before the config is applied.
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        setOnline(true);
        // Every counter goes back to 1 and the cached ads and indexes are cleared, because these
        // statics can keep values from earlier tests.
        AdCounter.backCount = AdCounter.nextCount = AdCounter.adCount = AdCounter.callAdCount = 1;
        AdCounter.startCount = AdCounter.sessionCount = AdCounter.clickCount = 1;
        AdCounter.homeClickCount = AdCounter.globalClickCount = AdCounter.count = 1;
        SplashActivity.interstitialAd = null;
        SplashActivity.startLaunchFlag = 0;
        InterstitialHelper.toggleState = 0;
        NativeAdLoader.nativeAd = null;
        NativeAdLoader.adIndex = 0;
        BannerAdLoader.bannerAd = null;
        BannerAdLoader.adIndex = 0;
        // The listener reads the config from under "result", as in the server's reply.
        new ConfigResponseListener(splash).onResponse(new JSONObject().put("result", config(overrides)));
        // 5000 ms of looper time lets the ad preloads and the splash's delayed navigation run
        // before the test itself begins.
        idle(5000);
        // Each call removes one started intent, so the empty loop drains them all and the test's
        // first next() sees only its own.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return splash;
    }

    public static void setOnline(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online == null) {
            online = cm.getActiveNetworkInfo();
        }
        // A null active network is how offline is represented.
        shadowOf(cm).setActiveNetworkInfo(on ? online : null);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity started anywhere in the app, or null. */
    public static Intent next() {
        // Runs due main-looper tasks first, so an activity started from posted work is already
        // queued when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
