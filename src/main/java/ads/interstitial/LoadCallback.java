package ads.interstitial;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import e.g.b.a.a.b0.b_2;
import com.google.android.gms.ads.LoadAdError;

/**
 * Caches the ad that a DismissListener requests after its ad was dismissed.
 */
public class LoadCallback extends b_2 {

    public final DismissListener dismissListener;

    public LoadCallback(DismissListener dismissListener) {
        super();
        this.dismissListener = dismissListener;
    }

    @Override
    public void b(Object interstitialAd) {
        SplashActivity.interstitialAd = (e.g.b.a.a.b0.a) interstitialAd;
    }

    @Override
    public void a(LoadAdError loadAdError) {
        // Failure clears the cache; the DismissListener has already navigated as it was told.
        SplashActivity.interstitialAd = null;


    }
}
