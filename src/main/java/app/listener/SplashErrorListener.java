/*
 * A Volley error callback that only prints the failed request's stack trace. Its SplashActivity
 * argument is accepted but not kept.
 */
package app.listener;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }

    public SplashErrorListener(SplashActivity activity) {
        super();
    }
}
