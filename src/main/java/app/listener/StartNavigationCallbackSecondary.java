/*
 * ActionCallback that opens StartActivity from the splash screen with the same behaviour as
 * StartNavigationCallbackPrimary. Both share the static SplashActivity.startLaunchFlag, so
 * whichever callback of either class finds it at 0 sets it to 1 and starts StartActivity, and
 * every later call does nothing.
 */
package app.listener;

import android.content.Intent;
import android.os.Handler;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;

import ads.interstitial.ActionCallback;

public class StartNavigationCallbackSecondary implements ActionCallback {
    public final SplashActivity activity;

    public StartNavigationCallbackSecondary(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The flag is set before the 100 ms Handler delay, so a dismiss arriving during the wait
        // cannot start a second StartActivity.
        if (SplashActivity.startLaunchFlag == 0) {
            SplashActivity.startLaunchFlag = 1;
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(activity, StartActivity.class);
                            activity.startActivity(intent);
                        }
                    });
                }
            }, 100);
        }
    }

    @Override
    public void onDismiss() {
        // Starts at once on the calling thread, with no delay, when the flag is still 0.
        if (SplashActivity.startLaunchFlag == 0) {
            SplashActivity.startLaunchFlag = 1;
            Intent intent = new Intent(activity, StartActivity.class);
            activity.startActivity(intent);
        }
    }
}
