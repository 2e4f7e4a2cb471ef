// Stand-in for the Google Mobile Ads SDK's background AdLoader load task, under its shrunk name.
package e.g.b.a.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import e.g.b.a.a.a0.a.k2;
import e.g.b.a.g.a.yf0;

public class j0 implements Runnable {
    private final AdLoader adLoader;
    private final k2 request;

    public j0(AdLoader adLoader, k2 request) {
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.c.M3(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            yf0.e("Failed to load ad.", e);
        }
    }
}
