package app.listener;

import android.content.Intent;
import android.os.Handler;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error path of the config request, and of a config that can't be read: after 500 ms it opens
 * StartActivity, with only the ad config read before the error.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public ConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. runOnUiThread then moves the launch to the main thread.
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
        }, 500);

    }
}
