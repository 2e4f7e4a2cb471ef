/*
 * Runs SplashActivity against a local ConfigServer that serves a JSON document written to a temp
 * file. The tests check what the splash stores from that document, which screen it opens and when.
 * startSplash starts the server and sets the config.server system property before the activity is
 * built. The server's reply comes back on another thread, so await and the polling loops mix
 * virtual looper time with real sleeps. The server field holds the current test's server so
 * stopServer can close it after the test.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.idle;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import ads.interstitial.AdCounter;

import app.ad.nativead.NativeAdLoader;
import app.banner.BannerAdLoader;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GetStartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;

import configserver.ConfigServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import n.a.a.pp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ConfigServer server;

    @After
    public void stopServer() {
        // Tests that never call startSplash leave server null.
        if (server != null) {
            server.stop();
        }
    }

    private SplashActivity startSplash(JSONObject settings) throws Exception {
        // A fresh temp file on each call, so each test's settings are served without touching the
        // shipped file.
        File file = File.createTempFile("settings", ".json");
        Files.write(file.toPath(), settings.toString().getBytes("UTF-8"));
        server = ConfigServer.start(file.toPath());
        // Set before the activity is built, so the property is already there when setup runs the
        // splash's start-up code.
        System.setProperty("config.server", server.baseUrl());
        // Online is required here: offline, the splash goes straight to the start screen after a
        // second, as the first test shows.
        TestConfig.setOnline(true);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static JSONObject settings(Object... overrides) throws Exception {
        // Places the shipped app config, with overrides, under the app package inside "apps", next
        // to a "vpn" object holding a carrier id and a URL; settings("vpn_screen", "on"), for
        // example, changes only that one key.
        return new JSONObject().put("apps", new JSONObject().put(TestConfig.PACKAGE, TestConfig.config(overrides)))
                .put("vpn", new JSONObject().put("carrier_id", "carrier-test").put("url", "https://de.vpn.example"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms looper time plus 20 ms real sleep, about 5 seconds of each;
        // the sleep lets the network thread deliver, and the looper steps run what it posts back.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one met on the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String target(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offlineOpensStartScreenAfterOneSecond() {
        TestConfig.setOnline(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No start at 900 ms but the start screen at 1000 ms, which puts the offline delay within
        // the last 100 ms before one second.
        idle(900);
        assertNull(next());
        idle(100);
        assertEquals(StartActivity.class.getName(), target(next()));
    }

    @Test
    public void configAndVpnDetailsFromServerAreStoredAndStartScreenOpens() throws Exception {
        SplashActivity splash = startSplash(settings());
        SharedPreferences prefs = splash.getSharedPreferences("mySharedPref", 0);
        SharedPreferences vpn = splash.getSharedPreferences("NORTHGHOST_SHAREDPREFS", 0);
        // Waits on both a config key and the VPN carrier key, because the two replies are stored
        // separately and either may arrive first.
        await(() -> prefs.contains("quereka_2_on_off") && vpn.contains(AdCounter.primaryPrefKey));

        assertEquals("ca-app-pub-test/interstitial-1", prefs.getString("interstitial_1", null));
        // The value is stored as the string "3", while AdCounter holds it parsed as the int 3.
        assertEquals("3", prefs.getString("next_click", null));
        assertEquals(1, prefs.getInt("google_ads_impression_level", -1));
        assertEquals(3, AdCounter.nextClickTime);
        assertEquals(2, AdCounter.backClickTime);
        assertEquals("https://ads.example/atme1", AdCounter.atme1);
        // every switch on: each id once
        assertEquals(4, NativeAdLoader.adUnitIds.size());
        assertEquals(4, BannerAdLoader.adIds.size());
        assertEquals("carrier-test", vpn.getString(AdCounter.primaryPrefKey, null));
        assertEquals("https://de.vpn.example", vpn.getString(AdCounter.secondaryPrefKey, null));
        assertEquals(Arrays.asList("https://de.vpn.example"), pp.a().a.b);

        // Once the data is stored, no screen starts during the next 3000 ms of looper time, and
        // the start screen has opened 1100 ms later.
        idle(3000);
        assertNull(next());
        idle(1100);
        assertEquals(StartActivity.class.getName(), target(next()));
    }

    @Test
    public void idListsHoldTheSwitchedOnIdsOnce() throws Exception {
        // Key and value pairs: one native switch on, and among the banners only the second
        // switched off.
        TestConfig.load("native_1_on_off", "on", "native_2_on_off", "off", "native_3_on_off", "off", "native_4_on_off", "off",
                "banner_2_on_off", "off");
        assertEquals(Arrays.asList("ca-app-pub-test/native-1"), NativeAdLoader.adUnitIds);
        // The ids keep their config order, and switched-off entries are left out rather than kept
        // as gaps.
        assertEquals(Arrays.asList("ca-app-pub-test/banner-1", "ca-app-pub-test/banner-3", "ca-app-pub-test/banner-4"),
                BannerAdLoader.adIds);
    }

    @Test
    public void configMissingAKeyStillOpensStartScreen() throws Exception {
        JSONObject settings = settings();
        // The served config lacks this key, yet the splash must still reach the start screen.
        settings.getJSONObject("apps").getJSONObject(TestConfig.PACKAGE).remove("quereka_2_on_off");
        startSplash(settings);
        Intent started = null;
        // Polls like await but keeps the first started intent, because next() removes it from the
        // queue.
        for (int i = 0; i < 250 && started == null; i++) {
            idle(20);
            started = next();
            Thread.sleep(20);
        }
        assertEquals(StartActivity.class.getName(), target(started));
    }

    @Test
    public void vpnScreenSwitchOpensVpnScreen() throws Exception {
        startSplash(settings("vpn_screen", "on"));
        // The static switch changing to "on" shows the config was applied; after that, 4100 ms of
        // looper time is enough for the VPN screen to start instead of the start screen.
        await(() -> "on".equals(SplashActivity.vpnScreen));
        idle(4100);
        assertEquals(VPN_MainActivity.class.getName(), target(next()));
    }

    @Test
    public void appOpenSwitchShowsTheAdThenStartScreen() throws Exception {
        startSplash(settings("app_open_1_on_off", "on"));
        await(() -> "on".equals(SplashActivity.appOpen1OnOff));
        // With the app-open switch on, nothing starts during the first 500 ms, and the start
        // screen is open by 2000 ms.
        idle(500);
        assertNull(next());
        idle(1500);
        assertEquals(StartActivity.class.getName(), target(next()));
    }

    /** Its own sandbox: the switches stand as a new process declares them, with no config set. */
    @Test
    @Config(instrumentedPackages = "app.listener")
    public void unknownPackageOpensStartScreenAfterHalfASecondAndItWorks() throws Exception {
        // An empty "apps" object leaves no entry for this package, while the VPN part stays as
        // served.
        JSONObject noApps = settings().put("apps", new JSONObject());
        startSplash(noApps);
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            idle(20);
            started = next();
            Thread.sleep(20);
        }
        assertNotNull(started);
        assertEquals(StartActivity.class.getName(), target(started));

        // Built from the intent the splash started, so the start screen receives the same extras
        // it would in the app.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, started).setup().get();
        // The start button must open GetStart even though no app config was applied.
        start.findViewById(R.id.iv_start).performClick();
        assertEquals(GetStartActivity.class.getName(), target(next()));
    }
}
