package ads.interstitial;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Caches the ad that a DismissListener requests after its ad was dismissed.
 */
public class LoadCallback extends InterstitialAdLoadCallback {

    public final DismissListener dismissListener;

    public LoadCallback(DismissListener dismissListener) {
        super();
        this.dismissListener = dismissListener;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        SplashActivity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failure clears the cache; the DismissListener has already navigated as it was told.
        SplashActivity.interstitialAd = null;


    }
}
