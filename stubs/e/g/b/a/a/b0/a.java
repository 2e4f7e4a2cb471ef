// Stand-in for the Google Mobile Ads SDK's InterstitialAd, under its shrunk name.
// Loads and shows through the stand-in ad service (e.g.b.a.a.AdService).
package e.g.b.a.a.b0;

import android.app.Activity;
import android.content.Context;

import e.g.b.a.a.AdService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class a {
    private final Context appContext;
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private a(Context appContext, String adUnitId) {
        this.appContext = appContext;
        this.adUnitId = adUnitId;
    }

    /** InterstitialAd.load: the ad (an a) or the error goes to callback on the main looper. */
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AdService.load(context, adUnitId,
                unitId -> callback.b(new a(app, unitId)),
                callback::a);
    }

    /** Sets the full-screen content callback. */
    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over activity. */
    public void e(Activity activity) {
        AdService.showFullScreen(appContext, activity, adUnitId, () -> callback);
    }
}
