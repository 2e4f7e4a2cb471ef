// Stand-in for the Google Mobile Ads SDK's MobileAds initialiser, under its shrunk name.
package e.g.b.a.a.a0.a;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class t2 {
    private static final t2 INSTANCE = new t2();

    public static t2 b() {
        return INSTANCE;
    }

    /**
     * MobileAds.initialize: nothing needs starting on this host. A non-null listener is told, on
     * the main looper, that initialisation is complete.
     */
    public void c(Context context, String applicationCode, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(context.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
