/*
 * Drives the app's screens under Robolectric and checks which activity each tap or back press
 * starts, reading started intents one at a time through TestConfig.next. Each test first calls
 * TestConfig.load, which resets the shared ad counters to 1 and applies the shipped config, so no
 * test depends on another's tap counts. Interstitials appear as dialogs, so
 * ShadowDialog.getLatestDialog tells whether one is on screen. TestConfig.idle advances the main
 * looper clock so an ad's delayed close and the navigation after it can run.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.idle;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.BrandActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.Call1Activity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.Call2Activity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.Call3Activity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.CallingGuideActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.DeviceInfoActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GetStartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GlobalNWActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.HomeActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.MainActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SystemUsageActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.Wi_Fi_CallingActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.Wifi_TetheringActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Parallel to SCREENS: the tile at index i must open SCREENS[i], so both arrays keep the same
     * length and order.
     */
    private static final int[] TILES = {R.id.iv_wifi_calling, R.id.iv_tetherting, R.id.iv_calling_guide,
            R.id.iv_device_info, R.id.iv_system_usage, R.id.iv_global_nw, R.id.iv_supported_device};
    private static final Class<?>[] SCREENS = {Wi_Fi_CallingActivity.class, Wifi_TetheringActivity.class,
            CallingGuideActivity.class, DeviceInfoActivity.class, SystemUsageActivity.class,
            GlobalNWActivity.class, BrandActivity.class};

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * click listeners are set before any tap.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void tap(Activity activity, int id) {
        // Throws NullPointerException if the id is not in the activity's layout, so a wrong id
        // fails the test instead of passing silently.
        activity.findViewById(id).performClick();
    }

    private static void assertOpened(Class<?> screen) {
        // Consumes exactly one started intent; a null is kept as null, so a screen that opened
        // nothing fails as an expected-versus-null mismatch rather than a NullPointerException.
        Intent started = next();
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
    }

    private static boolean adShowing() {
        // Only the most recent dialog is checked, so an older dialog still open behind a newer one
        // would not count.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void callFlowWithRewardScreenOn() throws Exception {
        TestConfig.load();
        tap(open(GetStartActivity.class), R.id.iv_get_start);
        assertOpened(Call1Activity.class);
        tap(open(Call1Activity.class), R.id.iv_next);
        assertOpened(Call2Activity.class);
        tap(open(Call2Activity.class), R.id.btn_wifi);
        assertOpened(Call3Activity.class);
        tap(open(Call3Activity.class), R.id.iv_next);
        assertOpened(HomeActivity.class);
        // Back from Home returns to the last Call screen of the flow, and with counters fresh from
        // load no ad shows.
        open(HomeActivity.class).onBackPressed();
        assertOpened(Call3Activity.class);
        assertFalse(adShowing());
    }

    @Test
    public void callFlowWithRewardScreenOffSkipsCall1AndCall3() throws Exception {
        // With this switch off the flow goes straight from GetStart to Call2 and from Call2 to
        // Home, and back from Home returns to Call2.
        TestConfig.load("reward_1_on_off", "off");
        tap(open(GetStartActivity.class), R.id.iv_get_start);
        assertOpened(Call2Activity.class);
        tap(open(Call2Activity.class), R.id.btn_wifi);
        assertOpened(HomeActivity.class);
        open(HomeActivity.class).onBackPressed();
        assertOpened(Call2Activity.class);
    }

    @Test
    public void homeOpensMainWhoseGifButtonsOpenTheAtmeAd() throws Exception {
        TestConfig.load();
        tap(open(HomeActivity.class), R.id.iv_wificall);
        assertOpened(MainActivity.class);

        MainActivity main = open(MainActivity.class);
        // Both buttons must open the same configured link, checked as an ACTION_VIEW intent on
        // each pass.
        for (int gif : new int[] {R.id.q1, R.id.q2}) {
            tap(main, gif);
            Intent ad = next();
            assertEquals(Intent.ACTION_VIEW, ad.getAction());
            assertEquals("https://ads.example/atme1", ad.getData().toString());
        }
    }

    @Test
    public void offlineTilesOpenTheirScreensWithoutAd() throws Exception {
        TestConfig.load();
        // Must come after load, because load switches back online; offline, every tile navigates
        // directly with no ad.
        TestConfig.setOnline(false);
        MainActivity main = open(MainActivity.class);
        for (int i = 0; i < TILES.length; i++) {
            tap(main, TILES[i]);
            assertOpened(SCREENS[i]);
        }
        assertFalse(adShowing());
    }

    @Test
    public void everyThirdTileTapShowsTheInterstitialThenNavigates() throws Exception {
        TestConfig.load();
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.iv_wifi_calling);
        assertOpened(Wi_Fi_CallingActivity.class);
        tap(main, R.id.iv_tetherting);
        assertOpened(Wifi_TetheringActivity.class);
        assertFalse(adShowing());

        // Third tile tap with the shipped next-click value of 3: the counter, reset to 1 by load,
        // reaches that value, so no screen starts yet and the interstitial dialog shows instead.
        tap(main, R.id.iv_calling_guide);
        assertNull(next());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad: ca-app-pub-test/interstitial-1", textOf(ad));
        // At 500 ms the dialog is still up and nothing has started; after 600 ms more it is gone
        // and the tile's screen follows, so the close lands between 500 and 1100 ms.
        idle(500);
        assertTrue(ad.isShowing());
        assertNull(next());
        idle(600);
        assertFalse(ad.isShowing());
        assertOpened(CallingGuideActivity.class);

        // The count starts over: the next tap goes straight through.
        tap(main, R.id.iv_device_info);
        assertOpened(DeviceInfoActivity.class);
        assertFalse(adShowing());
    }

    @Test
    public void everySecondBackPressShowsTheInterstitial() throws Exception {
        TestConfig.load();
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        assertOpened(HomeActivity.class);
        assertFalse(adShowing());

        // The back-click value is 2, so the first press navigates directly and the second shows
        // the interstitial, which closes and then opens Home within 1100 ms of looper time.
        main.onBackPressed();
        assertNull(next());
        assertTrue(adShowing());
        idle(1100);
        assertFalse(adShowing());
        assertOpened(HomeActivity.class);
    }

    private static String textOf(Dialog dialog) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains "Ad:" regardless of case; only the
        // first match is read, and null comes back when the dialog has none.
        dialog.getWindow().getDecorView().findViewsWithText(found, "Ad:", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : ((TextView) found.get(0)).getText().toString();
    }
}
