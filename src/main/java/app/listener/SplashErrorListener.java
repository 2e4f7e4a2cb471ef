package app.listener;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import e.c.b.q;
import e.c.b.u;

/**
 * This prints the error's stack trace and nothing more. The activity argument is not stored.
 */
public class SplashErrorListener implements q.a {
    @Override
    public void a(u error) {
        error.printStackTrace();
    }

    public SplashErrorListener(SplashActivity activity) {
        super();
    }
}
