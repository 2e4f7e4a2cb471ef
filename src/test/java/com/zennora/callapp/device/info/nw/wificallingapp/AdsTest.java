/*
 * Robolectric tests of the ad flows: native ads on the start and guide screens, banners, app-open
 * ads and interstitials. Each test calls TestConfig.load, then sets the static ids, caches and
 * flags it needs, because the loaders keep their state in statics shared between tests. The
 * assertions rely on an empty id failing to load and any other id giving an ad headed "Ad " plus
 * the id. Dialog ads read "Ad: " plus the id and close within a 1000 ms idle. idle lets pending
 * callbacks run, and next returns the next started activity intent or null.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.idle;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.interstitial.ActionCallback;
import ads.interstitial.InterstitialHelper;

import app.ad.nativead.NativeAdLoader;
import app.banner.BannerAdLoader;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.CallingGuideActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GetStartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.MainActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.ThGuideActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.Wifi_TetheringActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppOpenManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Counts ActionCallback calls, so tests can check how often a failed load (onConfirm) or a
     * dismissal (onDismiss) was reported.
     */
    static class Counter implements ActionCallback {
        int confirms;
        int dismisses;

        public void onConfirm() {
            confirms++;
        }

        public void onDismiss() {
            dismisses++;
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int shown(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * An ad dialog's text is the first child of its content view.
     */
    private static String adText(Dialog ad) {
        return ((TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /**
     * Reads the "mySharedPref" file, where the loaders store the last id they tried.
     */
    private static String pref(Activity activity, String key) {
        return activity.getSharedPreferences("mySharedPref", 0).getString(key, null);
    }

    /**
     * Replaces the id list and rewinds the index so the walk starts at ids[0], then idles so every
     * retry in the chain finishes.
     */
    private static void loadNative(Activity host, String... ids) {
        NativeAdLoader.adUnitIds = Arrays.asList(ids);
        NativeAdLoader.adIndex = 0;
        NativeAdLoader.loadNativeAd(host, false);
        idle(100);
    }

    @Test
    public void startScreenShowsTheCachedNativeAd() throws Exception {
        TestConfig.load();
        // setup runs create, start and resume, so the screen has already used the native ad cached
        // by the time it returns.
        StartActivity start = buildActivity(StartActivity.class).setup().get();
        ViewGroup llnative = start.findViewById(R.id.llnative);
        assertEquals(VISIBLE, llnative.getVisibility());
        assertEquals(GONE, shown(start, R.id.llline));
        assertTrue(llnative.getChildAt(0) instanceof NativeAdView);
        assertEquals("Ad ca-app-pub-test/native-1", text(llnative, R.id.ad_headline));
        assertEquals("Sponsored content from ca-app-pub-test/native-1", text(llnative, R.id.ad_body));

        // nothing cached: both containers hide and a load starts for the next screen
        NativeAdLoader.nativeAd = null;
        StartActivity second = buildActivity(StartActivity.class).setup().get();
        assertEquals(GONE, shown(second, R.id.llnative));
        assertEquals(GONE, shown(second, R.id.llline));
        // No idle is needed here: the load started during the second screen's setup has already
        // filled the cache.
        assertEquals("Ad ca-app-pub-test/native-1", NativeAdLoader.nativeAd.getHeadline());
    }

    @Test
    public void atmeFirstWithNoAdCachedHidesTheContainersAndLoads() throws Exception {
        TestConfig.load("atme_impression_level", 1, "google_ads_impression_level", 2);
        NativeAdLoader.nativeAd = null;
        StartActivity start = buildActivity(StartActivity.class).setup().get();
        assertEquals(GONE, shown(start, R.id.llnative));
        NativeAdLoader.nativeAd = null;
        ThGuideActivity guide = buildActivity(ThGuideActivity.class).setup().get();
        assertEquals(GONE, shown(guide, R.id.llnative_100));
        // The load started by the screens completes during this idle.
        idle(100);
        assertNotNull(NativeAdLoader.nativeAd);
    }

    @Test
    public void nativeLoadWalksTheIdsUntilOneLoads() throws Exception {
        Activity host = TestConfig.load();
        NativeAdLoader.nativeAd = null;
        loadNative(host, "", "", "good-id");
        assertEquals("good-id", pref(host, "Admob_native_id"));
        assertEquals("Ad good-id", NativeAdLoader.nativeAd.getHeadline());
        // adIndex counts attempts, not successes: trying three ids leaves it at 3.
        assertEquals(3, NativeAdLoader.adIndex);

        // list used up: nothing is requested and the cached ad stays
        Object cached = NativeAdLoader.nativeAd;
        // adIndex 3 equals the list size, so loadNativeAd returns before making any request.
        NativeAdLoader.loadNativeAd(host, false);
        idle(100);
        assertSame(cached, NativeAdLoader.nativeAd);

        // failing loads drop the ad already cached
        loadNative(host, "", "");
        assertNull(NativeAdLoader.nativeAd);
    }

    @Test
    public void populateHidesTheMissingAssets() throws Exception {
        Activity host = TestConfig.load();
        loadNative(host, "unit-minimal");
        NativeAdView view = (NativeAdView) LayoutInflater.from(host).inflate(R.layout.ad_regular_layout, null);
        // The unit-minimal ad carries only a headline and a call to action, so the body and store
        // views turn INVISIBLE and the other four GONE.
        NativeAdLoader.populateNativeAdView(NativeAdLoader.nativeAd, view, false);
        assertEquals("Ad unit-minimal", text(view, R.id.ad_headline));
        assertEquals("Open", text(view, R.id.ad_call_to_action));
        assertEquals(INVISIBLE, shown(view, R.id.ad_body));
        assertEquals(INVISIBLE, shown(view, R.id.ad_store));
        for (int id : new int[] {R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(GONE, shown(view, id));
        }
    }

    @Test
    public void bannerWalksTheIdsAndTheGuideScreenShowsIt() throws Exception {
        TestConfig.load();
        BannerAdLoader.bannerAd = null;
        // The empty first id fails, so the banner loads on the second try.
        BannerAdLoader.adIds = Arrays.asList("", "banner-good");
        Activity tethering = buildActivity(Wifi_TetheringActivity.class).setup().get();
        // With no banner cached, the tethering screen hides both layouts and starts the walk over
        // these ids.
        assertEquals(GONE, shown(tethering, R.id.llnative));
        assertEquals(GONE, shown(tethering, R.id.llline));
        idle(100);
        // Only after the idle has the retry stored the second id.
        assertEquals("banner-good", pref(tethering, "Admob_banner_id"));

        // The guide screen shows the banner that the tethering screen's load cached.
        Activity guide = buildActivity(ThGuideActivity.class).setup().get();
        View llnative = guide.findViewById(R.id.llnative);
        assertEquals(VISIBLE, llnative.getVisibility());
        assertEquals("Ad banner-good", text(llnative, R.id.ad_headline));
        assertEquals(VISIBLE, shown(llnative, R.id.ad_body));
        // the banner keeps rating and advertiser hidden though the ad has them
        assertEquals(GONE, shown(llnative, R.id.ad_stars));
        assertEquals(GONE, shown(llnative, R.id.ad_advertiser));
    }

    @Test
    public void appOpenWalksTheIdsShowsTheAdAndReportsItsDismissal() throws Exception {
        TestConfig.load();
        // isShowingAd is static, so each app-open case resets it before starting.
        AppOpenManager.isShowingAd = false;
        // Three empty ids before the good one give three failures in the walk.
        SplashActivity.appOpen1 = SplashActivity.appOpen2 = SplashActivity.appOpen3 = "";
        SplashActivity.appOpen4 = "good-open";
        Counter counter = new Counter();
        // registering delivers the process ON_START; with Google ads off it loads nothing
        SplashActivity.googleAdsOnOff = "off";
        new AppOpenManager(MyAppClass.getInstance(), counter);
        idle(100);
        // Zero confirms shows that no id was tried while Google ads are off.
        assertEquals(0, counter.confirms);

        SplashActivity.googleAdsOnOff = "on";
        // The screen is only created and started here. It resumes after the manager is built, and
        // that resume leads to the load and show checked below.
        ActivityController<ThGuideActivity> screen = buildActivity(ThGuideActivity.class).create().start();
        AppOpenManager manager = new AppOpenManager(MyAppClass.getInstance(), counter);
        screen.resume();
        idle(100);
        // each failed id calls onConfirm once
        assertEquals(3, counter.confirms);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad: good-open", adText(ad));
        assertTrue(AppOpenManager.isShowingAd);
        assertEquals(0, counter.dismisses);

        // dismissal reloads through the same chain; this time all four ids fail
        SplashActivity.appOpen4 = "";
        // The 1000 ms idle lets the ad close itself and the reload walk run.
        idle(1000);
        assertFalse(ad.isShowing());
        assertEquals(1, counter.dismisses);
        assertFalse(AppOpenManager.isShowingAd);
        // Seven confirms: three from the first walk plus four from the reload.
        assertEquals(3 + 4, counter.confirms);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void appOpenWithoutAListenerLoadsShowsAndClosesItsAd() throws Exception {
        TestConfig.load();
        AppOpenManager.isShowingAd = false;
        SplashActivity.appOpen1OnOff = "on";
        SplashActivity.appOpen1 = "";
        SplashActivity.appOpen2 = "good-open";
        ActivityController<ThGuideActivity> screen = buildActivity(ThGuideActivity.class).create().start();
        // The one-argument constructor takes no callback, so only the cached ad and the flag are
        // checked.
        AppOpenManager manager = new AppOpenManager(MyAppClass.getInstance());
        screen.resume();
        idle(100);
        // appOpen1 is empty and fails, so the ad comes from appOpen2.
        assertNotNull(manager.appOpenAd);
        manager.showAdIfAvailable();
        idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Ad: good-open", adText(ad));
        idle(1000);
        assertFalse(ad.isShowing());
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void appOpenAdUsesTheScreenStillOpenAndReportsAFailedShow() throws Exception {
        TestConfig.load();
        AppOpenManager.isShowingAd = false;
        SplashActivity.appOpen1 = SplashActivity.appOpen2 = SplashActivity.appOpen3 = SplashActivity.appOpen4 = "";
        Counter counter = new Counter();
        AppOpenManager manager = new AppOpenManager(MyAppClass.getInstance(), counter);
        ActivityController<ThGuideActivity> first = buildActivity(ThGuideActivity.class).setup();
        ThGuideActivity second = buildActivity(ThGuideActivity.class).setup().get();
        // Destroying the first screen leaves the second as the only one still open to host the ad.
        first.pause().stop().destroy();
        // Set after both screens are up, so only the explicit loadAd below finds a good id.
        SplashActivity.appOpen1 = "good-open";
        manager.loadAd();
        idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The dialog's base context shows the ad was placed on the second screen.
        assertSame(second, ((ContextWrapper) ad.getContext()).getBaseContext());
        idle(1000);
        assertEquals(1, counter.dismisses);

        // the screen closes before the ad can show: the caller is told and the ad dropped
        second.finish();
        manager.showAdIfAvailable();
        idle(100);
        // A failed show is also reported through onDismiss, which raises the count to 2.
        assertEquals(2, counter.dismisses);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void appOpenAdShowsAgainWhenTheAppComesBackToTheForeground() throws Exception {
        AppOpenManager.isShowingAd = false;
        // the splash's ad is shown (no screen hosts it yet) and closed, then the start screen opens
        SplashActivity splash = TestConfig.load("app_open_1_on_off", "on");
        assertEquals(1, SplashActivity.startLaunchFlag);
        assertFalse(AppOpenManager.isShowingAd);
        ActivityController<StartActivity> start = buildActivity(StartActivity.class).setup();
        // Opening the start screen shows no app-open ad by itself.
        assertFalse(AppOpenManager.isShowingAd);

        // every activity stops, then the start screen comes back
        new Instrumentation().callActivityOnStop(splash);
        start.pause().stop();
        // restart then resume brings the app back to the foreground, which leads to the show.
        start.restart().resume();
        idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad is hosted by the start screen, the one now in front.
        assertSame(start.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
        assertEquals("Ad: ca-app-pub-test/app-open-1", adText(ad));
        assertTrue(AppOpenManager.isShowingAd);
    }

    @Test
    public void interstitialIsCachedThenShownBeforeNavigating() throws Exception {
        TestConfig.load();
        Activity host = buildActivity(ThGuideActivity.class).setup().get();
        Intent target = new Intent(host, GetStartActivity.class);
        SplashActivity.interstitialAd = null;
        InterstitialHelper.showInterstitial(host);
        idle(100);
        assertNotNull(SplashActivity.interstitialAd);
        // cached: shown at once; its dismissal caches the next
        InterstitialHelper.showInterstitial(host);
        idle(100);
        assertEquals("Ad: ca-app-pub-test/interstitial-1", adText(ShadowDialog.getLatestDialog()));
        idle(1000);
        assertNotNull(SplashActivity.interstitialAd);

        InterstitialHelper.showInterstitialThenNavigate(host, target, false, false);
        idle(100);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("Ad: ca-app-pub-test/interstitial-1", adText(ad));
        // No navigation yet: the target opens only after the ad is dismissed.
        assertNull(next());
        idle(1000);
        assertFalse(ad.isShowing());
        // Once the ad is dismissed, the intent for GetStartActivity has been started.
        assertEquals(GetStartActivity.class.getName(), next().getComponent().getClassName());

        // stay: the screen stays, also when the reload after the dismissal fails
        SplashActivity.interstitial1 = "";
        // The last argument, true, keeps the host screen after the dismissal.
        InterstitialHelper.showInterstitialThenNavigate(host, target, false, true);
        // 1100 ms covers the ad closing and the reload with the empty id failing.
        idle(1100);
        assertNull(next());
        assertNull(SplashActivity.interstitialAd);

        // nothing cached, empty id: the failure navigates at once
        SplashActivity.interstitialAd = null;
        SplashActivity.interstitial1 = "";
        InterstitialHelper.showInterstitialThenNavigate(host, target, false, false);
        assertEquals(GetStartActivity.class.getName(), next().getComponent().getClassName());
        assertNull(SplashActivity.interstitialAd);

        // vpn_screen on: the splash caches nothing, so the third tile tap loads the ad, shows it,
        // then opens the screen
        TestConfig.load("vpn_screen", "on");
        assertNull(SplashActivity.interstitialAd);
        MainActivity main = buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_wifi_calling).performClick();
        main.findViewById(R.id.iv_tetherting).performClick();
        // Drains the intents started by the first two taps so the checks below see only what the
        // third tap starts.
        while (next() != null) {
        }
        main.findViewById(R.id.iv_calling_guide).performClick();
        idle(100);
        ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad is still showing, so the calling guide screen has not opened yet.
        assertNull(next());
        idle(1000);
        assertFalse(ad.isShowing());
        assertEquals(CallingGuideActivity.class.getName(), next().getComponent().getClassName());
    }
}
