/*
 * Checks the VPN screen: the country it shows from the VPN URL, its servers dialog, and where back
 * leads. openWithVpnUrl hands VPN details to the splash's VpnResponseListener as a server reply
 * would, then builds the screen, so the screen reads what the listener stored. The back test
 * instead uses TestConfig.load to turn the vpn_screen switch on.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import static org.junit.Assert.assertEquals;
import static com.zennora.callapp.device.info.nw.wificallingapp.TestConfig.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.listener.VpnResponseListener;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {

    /** Hands the VPN details to the splash's own listener, which stores them and sets the SDK up. */
    private static VPN_MainActivity openWithVpnUrl(String url) throws Exception {
        // Offline, so this splash does not fetch VPN details over the network itself.
        TestConfig.setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Wrapped under "result" like a server reply, with the same two fields SplashTest's server
        // sends.
        new VpnResponseListener(splash).onResponse(new JSONObject().put("result",
                new JSONObject().put("carrier_id", "carrier-test").put("url", url)));
        VPN_MainActivity screen = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        // 100 ms of looper time for the screen's posted work before its text is read.
        TestConfig.idle(100);
        return screen;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsCountryFromVpnAndServersDialogCloses() throws Exception {
        VPN_MainActivity screen = openWithVpnUrl("https://de.vpn.example");
        // With this URL the screen shows DE, and the dialog must show the same; a URL without that
        // prefix falls back to US, as the last test checks.
        assertEquals("DE", text(screen.findViewById(R.id.tv_country)));

        screen.findViewById(R.id.btn_servers).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("DE", text(dialog.findViewById(R.id.tv_dialog_country)));

        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backLeadsToTheStartScreenFromTheSplashAndOutOfTheAppAfterItsBack() throws Exception {
        TestConfig.load("vpn_screen", "on");
        // Cleared first because the flag is static and an earlier test may have left it set.
        StartActivity.backPressed = false;
        VPN_MainActivity fromSplash = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        // Coming from the splash, back starts the start screen and leaves this screen open.
        fromSplash.onBackPressed();
        assertEquals(StartActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(fromSplash.isFinishing());

        // With vpn_screen on, back from the start screen opens the VPN screen again instead of the
        // exit dialog.
        Robolectric.buildActivity(StartActivity.class).setup().get().onBackPressed();
        assertEquals(VPN_MainActivity.class.getName(), next().getComponent().getClassName());
        VPN_MainActivity fromStart = Robolectric.buildActivity(VPN_MainActivity.class).setup().get();
        // This time back finishes the screen, leaving the app, and the flag must still be false
        // afterwards.
        fromStart.onBackPressed();
        assertTrue(fromStart.isFinishing());
        assertFalse(StartActivity.backPressed);
    }

    @Test
    public void urlWithoutCountryShowsDefault() throws Exception {
        VPN_MainActivity screen = openWithVpnUrl("https://vpn.example");
        assertEquals("US", text(screen.findViewById(R.id.tv_country)));
    }
}
