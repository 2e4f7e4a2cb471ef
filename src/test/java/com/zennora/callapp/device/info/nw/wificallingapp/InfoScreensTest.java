/*
 * Robolectric tests of the info screens: device and network info, battery and storage usage, the
 * calling guide pager, and the Wi-Fi calling and tethering screens. Each test loads the test
 * config, then prepares shadow system state such as telephony, memory, StatFs and a sticky battery
 * broadcast before building the activity, since the screens show these values right after setup.
 * The tests then tap tabs or buttons and check view text, visibility, and the next started intent
 * read through TestConfig.next.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.idle;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import app.info.CpuFileFilter;

import com.google.android.material.tabs.TabLayout;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.*;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // This must run before any activity is built, so that every screen sees the test
        // configuration.
        TestConfig.load();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The TabLayout's first child is the strip holding one view per tab. Index i picks tab i, and
     * the cast assumes the tab views are TextViews.
     */
    private static TextView tab(TabLayout tabs, int i) {
        return (TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
    }

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when the
     * id is not in the layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent. When nothing was started, this fails with a
     * NullPointerException rather than an assertion message.
     */
    private static void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    @Test
    public void deviceTabShowsThisDeviceAndNetworkTabOpensOnTap() {
        // without the phone-state permission every value is still filled
        DeviceInfoActivity denied = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        // This instance is built before the phone-state permission is granted, so it checks the
        // values shown without it.
        DisplayMetrics metrics = denied.getResources().getDisplayMetrics();
        assertEquals(Build.MODEL, text(denied, R.id.device_name));
        // The expected format is "<width>w X <height>h"; for example, a 320 by 470 display gives
        // "320w X 470h".
        assertEquals(metrics.widthPixels + "w X " + metrics.heightPixels + "h", text(denied, R.id.resolution));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(denied, R.id.api_level));
        // The release string appears twice; for example, release 13 is expected as "13( Android
        // 13)".
        assertEquals(Build.VERSION.RELEASE + "( Android " + Build.VERSION.RELEASE + ")", text(denied, R.id.version));

        // The permission, operator name and service state are all set before the second build, so
        // that screen starts with them in place.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperatorName("Test Carrier");
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf(tm).setServiceState(inService);

        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals("Device Info", tab(activity.tabLayout, 0).getText().toString());
        assertEquals("Network Info", tab(activity.tabLayout, 1).getText().toString());
        assertEquals(Build.MODEL, text(activity, R.id.device_name));

        // Tapping the second tab swaps the visible panel: the network views become shown and the
        // device views are hidden.
        tab(activity.tabLayout, 1).performClick();
        assertTrue(activity.findViewById(R.id.operator).isShown());
        assertFalse(activity.findViewById(R.id.device_name).isShown());
        assertEquals("Test Carrier", text(activity, R.id.operator));
        assertEquals("STATE_IN_SERVICE", text(activity, R.id.service_state));
        assertTrue(Integer.parseInt(text(activity, R.id.core)) >= 1);
    }

    @Test
    public void cpuFilterCountsOnlyCoreFolders() throws Exception {
        // createTempFile reserves a unique name and delete frees it. The first mkdirs below then
        // recreates it as a directory holding the test folders.
        File dir = File.createTempFile("cpu", "");
        dir.delete();
        // Of these names, only cpu0, cpu1 and cpu12 are expected to pass the filter; "cpu",
        // "cpufreq", "cpuidle" and "online" must all be rejected.
        for (String name : new String[] {"cpu0", "cpu1", "cpu12", "cpu", "cpufreq", "cpuidle", "online"}) {
            new File(dir, name).mkdirs();
        }
        assertEquals(3, dir.listFiles(new CpuFileFilter(null)).length);
    }

    @Test
    public void systemUsageShowsBatteryThenStorageOnTabTap() {
        // The broadcast is sticky, so a receiver registered later during activity setup still gets
        // it. Temperature is in tenths of a degree, so 300 gives "30.0 °C", and a level of 50 on a
        // scale of 100 gives "50%".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000));
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 6L << 30 is 6 GiB and 2L << 30 is 2 GiB, so used RAM is expected as 6 − 2 = "4 GB".
        memory.totalMem = 6L << 30;
        memory.availMem = 2L << 30;
        shadowOf(am).setMemoryInfo(memory);
        // 4096-byte blocks: 64 GiB internal with 2 GiB available, 32 GiB external with 1 GiB
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 524288, 524288);
        // External storage is 8388608 × 4096 bytes = 32 GiB, with 262144 × 4096 = 1 GiB free. Free
        // and available block counts are equal on both paths, so either reading gives the same
        // figure.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 8388608, 262144, 262144);
        // External storage is reported as mounted, so the external figures are expected to be
        // filled in.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        SystemUsageActivity activity = Robolectric.buildActivity(SystemUsageActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.battery_level).isShown());
        assertEquals("50%", text(activity, R.id.battery_level));
        assertEquals("Charging", text(activity, R.id.battery_status));
        assertEquals("Good", text(activity, R.id.battery_health));
        assertEquals("30.0 °C", text(activity, R.id.battery_temperature));
        assertEquals("4000 mV", text(activity, R.id.battery_voltage));

        assertEquals("Storage Info", tab(activity.tabLayout, 1).getText().toString());
        // Tapping the Storage Info tab hides the battery panel and shows the RAM and disk panel.
        tab(activity.tabLayout, 1).performClick();
        assertTrue(activity.findViewById(R.id.total_ram).isShown());
        assertFalse(activity.findViewById(R.id.battery_level).isShown());
        assertEquals("6 GB", text(activity, R.id.total_ram));
        assertEquals("2 GB", text(activity, R.id.free_ram));
        assertEquals("4 GB", text(activity, R.id.used_ram));
        // RAM is expected with no decimals and disk space with two, so 6 GiB of RAM shows as "6
        // GB" while 64 GiB of disk shows as "64.00 GB".
        assertEquals("64.00 GB", text(activity, R.id.total_int_space));
        assertEquals("32.00 GB", text(activity, R.id.total_ex_space));
        assertEquals("2.00 GB", text(activity, R.id.free_int_space));
        assertEquals("1.00 GB", text(activity, R.id.total_ex_free));
    }

    @Test
    public void callingGuideNextWalksToLastPageWithStartLabel() {
        CallingGuideActivity activity = Robolectric.buildActivity(CallingGuideActivity.class).setup().get();
        // Dot colours come from two resource arrays indexed by page, so each page can have its own
        // active and inactive colour.
        int[] active = activity.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = activity.getResources().getIntArray(R.array.array_dot_inactive);
        assertEquals(4, activity.dotsLayout.getChildCount());
        assertEquals("NEXT", activity.nextButton.getText().toString());

        // Three NEXT taps move through pages 1, 2 and 3. After each tap the new page's dot takes
        // active[page], and the dot just left takes inactive[page], using the new page's index and
        // not its own.
        for (int page = 1; page <= 3; page++) {
            activity.nextButton.performClick();
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertEquals(active[page], ((TextView) activity.dotsLayout.getChildAt(page)).getCurrentTextColor());
            assertEquals(inactive[page], ((TextView) activity.dotsLayout.getChildAt(page - 1)).getCurrentTextColor());
        }
        // On the last of the four pages the button label changes from NEXT to START.
        assertEquals("START", activity.nextButton.getText().toString());
        assertTrue(activity.viewPager.getChildAt(3).isShown());
        assertFalse(activity.viewPager.getChildAt(2).isShown());
        // on the last page start leaves the guide as back does
        activity.nextButton.performClick();
        assertStarted(MainActivity.class);
    }

    @Test
    public void wifiCallingOpensWifiSettingsAndEverySecondBackShowsTheAdFirst() {
        Wi_Fi_CallingActivity activity = Robolectric.buildActivity(Wi_Fi_CallingActivity.class).setup().get();
        activity.findViewById(R.id.iv_call).performClick();
        // The call button is expected to start the system Wi-Fi settings action.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next().getAction());

        // The first back goes straight home. The icon tap and the system back press share one
        // counter, so the following onBackPressed is counted as the second press.
        activity.findViewById(R.id.iv_back).performClick();
        assertStarted(MainActivity.class);
        // back_click 2: the second press shows the interstitial, home follows when it closes
        activity.onBackPressed();
        // While the ad dialog is open, no intent is started yet.
        assertNull(next());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advancing 1100 ms lets the dialog close, after which the home screen is started.
        idle(1100);
        assertStarted(MainActivity.class);
    }

    @Test
    public void tetheringOpensTetherSettingsAndGuideWhoseBackReturns() {
        Wifi_TetheringActivity activity = Robolectric.buildActivity(Wifi_TetheringActivity.class).setup().get();
        activity.findViewById(R.id.th_wifi).performClick();
        Intent settings = next();
        // The settings screen is addressed by an explicit component. The flags are compared with
        // assertEquals, so FLAG_ACTIVITY_NEW_TASK must be the only flag set.
        assertEquals("com.android.settings.TetherSettings", settings.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags());

        activity.findViewById(R.id.th_usage).performClick();
        assertStarted(ThGuideActivity.class);

        // next() returns only the intent, so the guide is built separately to test its own back
        // button.
        ThGuideActivity guide = Robolectric.buildActivity(ThGuideActivity.class).setup().get();
        guide.findViewById(R.id.iv_back).performClick();
        assertStarted(Wifi_TetheringActivity.class);
    }
}
