/*
 * Full-screen callback that runs when an interstitial closes. It first starts loading the next ad
 * for InterstitialHelper.adUnitId, and LoadCallback stores the result in
 * SplashActivity.interstitialAd. It then takes one navigation step for the activity it was given:
 * stay, finish, or start intent.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class DismissListener extends FullScreenContentCallback {
    public final Activity activity;
    public final Intent intent;
    public final boolean stay;
    public final boolean finish;

    public DismissListener(Activity activity, Intent intent, boolean stay, boolean finish) {
        super();
        this.activity = activity;
        this.intent = intent;
        this.stay = stay;
        this.finish = finish;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        String TAG = "TAG";
        Log.d(TAG, "The ad was dismissed.");
        String adUnitId = InterstitialHelper.adUnitId;
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The reload begins before navigating and is not waited for, so navigation happens right
        // away.
        InterstitialAd.load(activity, adUnitId, adRequest,
                new LoadCallback(this));
        // stay is checked first, so stay=true wins even when finish is also true; intent is
        // started only when both are false.
        if (stay) {
            Log.e(activity.getLocalClassName(), "Stay in this activity");
        } else if (finish) {
            activity.finish();
        }

        else {
            activity.startActivity(intent);
        }

    }

}
