/*
 * Runnable that starts VPN_MainActivity from the splash activity. The start is posted to the UI
 * thread with runOnUiThread, so the runnable can be run from any thread or a delayed Handler.
 */
package app.listener;

import android.content.Intent;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;

public class VpnStartRunnable implements Runnable {
    public final SplashActivity activity;

    public VpnStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, VPN_MainActivity.class);
                activity.startActivity(intent);
            }
        });
    }
}
