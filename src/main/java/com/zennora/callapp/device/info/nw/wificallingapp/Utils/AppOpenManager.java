/*
 * Keeps at most one app-open ad cached and shows it over the foreground activity when the app
 * process comes to the foreground, unless a flag turns this off. Activity callbacks keep
 * currentActivity pointing at the latest started or resumed activity, and the process ON_START
 * event drives onStart, which either shows the cached ad or starts a load. A load tries up to four
 * ad units in turn, and a dismissed ad starts a new load, so the cache is refilled after each
 * showing. The static isShowingAd flag is shared by every instance and keeps a second ad from
 * opening over one already on screen.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.interstitial.ActionCallback;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.MyAppClass;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so one value covers all instances; it turns true only once an ad reports it is on
     * screen, and goes back to false when that ad is dismissed.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public MyAppClass myApplication;
    /**
     * A value of 1 asks for the next successful load to be shown at once; each load callback
     * resets it to 0 before showing, so this happens at most once per request.
     */
    public int showOnLoad = 0;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then, which does no harm
     * because appOpenAd is still null.
     */
    public long loadTime = 0;
    /**
     * Optional; gets onConfirm after each failed load, and onDismiss when a shown ad closes or
     * fails to show.
     */
    public ActionCallback adEventListener;

    public AppOpenManager(MyAppClass myApplication) {
        // When the flag contains "off", the constructor returns before storing the application or
        // registering any callback, so this instance never reacts to lifecycle events and
        // myApplication stays null.
        if (SplashActivity.appOpen1OnOff.contains("off")) {
            return;
        }
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.showOnLoad = 0;
    }

    /**
     * Unlike the other constructor, this one has no on/off check, and it sets showOnLoad to 1 so
     * the first ad that finishes loading is shown right away.
     */
    public AppOpenManager(MyAppClass myApplication, ActionCallback adCloseListener) {
        this.myApplication = myApplication;
        this.adEventListener = adCloseListener;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.showOnLoad = 1;
    }

    /**
     * Runs when the app as a whole returns to the foreground, not on each activity change; an
     * empty or stale cache just leads showAdIfAvailable into loadAd.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (SplashActivity.googleAdsOnOff.contains("off")) {
            return;
        }

        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * This returns at once while a usable ad is cached. Each failed load calls
     * adEventListener.onConfirm once, when there is one, and retries with the next unit in the
     * order x, y, z, A. After A fails, no further attempt is made.
     */
    public void loadAd() {
        if (!isAdAvailable()) {
            // The field is replaced before each attempt, so it always holds the callback for the
            // latest unit tried; each callback builds the next one only on failure.
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            if (adEventListener != null) adEventListener.onConfirm();
                            loadCallback =
                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            if (adEventListener != null) adEventListener.onConfirm();

                                            loadCallback =
                                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                                        @Override
                                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                            if (adEventListener != null) adEventListener.onConfirm();
                                                            loadCallback =
                                                                    new AppOpenAd.AppOpenAdLoadCallback() {
                                                                        @Override
                                                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                                            if (adEventListener != null) adEventListener.onConfirm();

                                                                        }

                                                                        @Override
                                                                        public void onAdLoaded(@NonNull AppOpenAd openAd) {
                                                                            // A success at any of the four levels runs the same
                                                                            // store-and-maybe-show steps, so every unit fills
                                                                            // the cache the same way.
                                                                            AppOpenManager.this.appOpenAd = openAd;
                                                                            AppOpenManager.this.loadTime = (new Date()).getTime();
                                                                            if (showOnLoad == 1) {
                                                                                showOnLoad = 0;
                                                                                showAdIfAvailable();
                                                                            }
                                                                        }
                                                                    };
                                                            // Fourth and last unit; its failure handler builds
                                                            // no further callback, so the chain stops here until
                                                            // something calls loadAd again.
                                                            AppOpenAd.load(myApplication, SplashActivity.appOpen4, createAdRequest(AppOpenManager.this), 1, loadCallback);
                                                        }

                                                        @Override
                                                        public void onAdLoaded(@NonNull AppOpenAd openAd) {
                                                            AppOpenManager.this.appOpenAd = openAd;
                                                            AppOpenManager.this.loadTime = (new Date()).getTime();
                                                            if (showOnLoad == 1) {
                                                                showOnLoad = 0;
                                                                showAdIfAvailable();
                                                            }
                                                        }
                                                    };
                                            // Third unit, tried only after the first two failed.
                                            AppOpenAd.load(myApplication, SplashActivity.appOpen3, createAdRequest(AppOpenManager.this), 1, loadCallback);
                                        }

                                        @Override
                                        public void onAdLoaded(@NonNull AppOpenAd openAd) {
                                            AppOpenManager.this.appOpenAd = openAd;
                                            AppOpenManager.this.loadTime = (new Date()).getTime();
                                            if (showOnLoad == 1) {
                                                showOnLoad = 0;
                                                showAdIfAvailable();
                                            }
                                        }
                                    };

                            // Second unit, tried only after appOpen1 failed to load.
                            AppOpenAd.load(myApplication, SplashActivity.appOpen2, createAdRequest(AppOpenManager.this), 1, loadCallback);
                        }

                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd openAd) {
                            AppOpenManager.this.appOpenAd = openAd;
                            AppOpenManager.this.loadTime = (new Date()).getTime();
                            if (showOnLoad == 1) {
                                showOnLoad = 0;
                                showAdIfAvailable();
                            }

                        }
                    };

            // Every new chain starts again from appOpen1, whichever unit served the previous ad.
            AppOpenAd.load(
                    myApplication, SplashActivity.appOpen1,
                    createAdRequest(this),
                    1,
                    loadCallback);
        }
    }

    /**
     * The argument is not used; each call returns a plain request built with default options.
     */
    public static AdRequest createAdRequest(AppOpenManager context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms; an ad loaded 14,340,000 ms
        // ago (3 h 59 min) still counts, and one loaded exactly 4 h ago does not, because the test
        // is strict.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {

        // An ad older than four hours counts as missing, so callers reload instead of showing it,
        // though the old object stays in appOpenAd until it is replaced.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            // Shows over whichever activity was last started or resumed, as tracked by the
            // activity callbacks below.
            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {

                    // Both are cleared before loadAd because loadAd only makes a request when
                    // isAdAvailable is false, which needs appOpenAd to be null or stale.
                    appOpenAd = null;
                    isShowingAd = false;

                    loadAd();

                    // The listener hears about the dismissal after the reload has started, so its
                    // caller moves on while the next ad loads.
                    if (adEventListener != null) adEventListener.onDismiss();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("*-*-*-*", "onAdFailedToShowFullScreenContent: " + adError);
                    // Nothing was shown: the ad is dropped and a waiting caller moves on.
                    appOpenAd = null;
                    if (adEventListener != null) adEventListener.onDismiss();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Setting this blocks showAdIfAvailable until onAdDismissedFullScreenContent() clears it.
                    isShowingAd = true;
                }
            });
        } else {
            // This branch covers both cases where nothing is shown: an ad already on screen, or no
            // fresh ad. While an ad is on screen the cached one is usually still fresh, so loadAd
            // returns without a request.
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both started and resumed update the reference, so it follows the activity that is in
        // front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the current activity's destruction clears it.
        if (currentActivity == activity) currentActivity = null;
    }
}
