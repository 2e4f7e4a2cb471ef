/*
 * Checks StartActivity's buttons, its back handling and its storage permission flow. Under
 * Robolectric a permission request is recorded as a started activity with
 * ACTION_REQUEST_PERMISSIONS. start() therefore consumes that intent first, so each later next()
 * returns what a button or back press opened. The permission test feeds answers back through the
 * activity's result path and uses the shadow package manager to switch between the
 * denied-but-askable and denied-for-good states.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GetStartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * The store page without a scheme: it is prefixed with https in the share text, with http for
     * the web fallback, and its package name also appears in the market link.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=" + TestConfig.PACKAGE;
    private static final String STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    /** The start screen, after its storage permission request (a started activity here) is taken. */
    private static StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Asserts the request and takes it off the queue; without this, a test's first next()
        // would return the permission intent instead of the intent under test.
        assertPermissionAsked(next());
        return activity;
    }

    private static void assertPermissionAsked(Intent request) {
        // Throws NullPointerException if no request was started, so a screen that never asks fails
        // here.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // The request must hold exactly one permission, the storage one.
        assertArrayEquals(new String[] {STORAGE}, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    }

    @Test
    public void startButtonOpensGetStartScreen() throws Exception {
        TestConfig.load();
        start().findViewById(R.id.iv_start).performClick();
        assertEquals(GetStartActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void shareRateAndPolicyOpenTheirLinks() throws Exception {
        TestConfig.load();
        StartActivity activity = start();

        activity.findViewById(R.id.iv_share).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Hey check out this awesome app at: https://" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.iv_policy).performClick();
        Intent policy = next();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/2022/01/privacy-policy.html", policy.getData().toString());

        // Robolectric does not check by default that something handles the intent: the market link goes out.
        activity.findViewById(R.id.iv_rate).performClick();
        assertEquals("market://details?id=" + TestConfig.PACKAGE, next().getData().toString());

        // With no store app installed (only a browser), the web store page opens instead.
        Uri web = Uri.parse("http://" + STORE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves; only the web URI has a handler, so the market intent cannot start and
        // the assertion expects the web page to open instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.iv_rate).performClick();
        assertEquals(web, next().getData());
    }

    @Test
    public void backShowsExitDialogThatNoCloses() throws Exception {
        TestConfig.load();
        StartActivity activity = start();
        // Under the default config vpn_screen is off, so back shows the exit dialog rather than
        // opening the VPN screen.
        activity.onBackPressed();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "Yes" calls System.exit(0), which would end the test JVM, so only "No" is pressed.
        dialog.findViewById(R.id.no_button).performClick();
        assertFalse(dialog.isShowing());
        // Closing with "No" must start no screen and leave the activity running.
        assertNull(next());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithVpnScreenOnOpensVpnScreen() throws Exception {
        TestConfig.load("vpn_screen", "on");
        // start() already consumed the permission request, so the only intent left is the VPN
        // screen's.
        start().onBackPressed();
        assertEquals(VPN_MainActivity.class.getName(), next().getComponent().getClassName());
        // ShadowDialog is reset between tests, so null here means this back press created no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Answers the permission request as the system does, through the request's activity result. */
    private static void answer(StartActivity activity, Intent request, int result) {
        // One name and one grant value in matching arrays, the shape of a reply to a
        // single-permission request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result}));
    }

    @Test
    public void storagePermissionIsAskedAgainOrSendsToSettings() throws Exception {
        TestConfig.load();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 999 is the code the activity's result handler responds to; the call with code 1 further
        // down shows that other codes are ignored.
        assertEquals(999, shadowOf(activity).getLastRequestedPermission().requestCode);
        Intent request = next();
        assertPermissionAsked(request);

        // Denied but still askable: asked again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // Each answer is tied to the request intent it replies to, so the intent just taken from
        // next() is passed in.
        answer(activity, request, PackageManager.PERMISSION_DENIED);
        request = next();
        assertPermissionAsked(request);

        // Denied for good: the app's settings page opens.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        answer(activity, request, PackageManager.PERMISSION_DENIED);
        // Denied with no rationale opens the app's details settings page, addressed by a package:
        // URI holding this package name.
        Intent settings = next();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + TestConfig.PACKAGE, settings.getData().toString());

        // Another request code is ignored.
        activity.onRequestPermissionsResult(1, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(next());

        // Already granted at start: no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNull(next());
    }
}
