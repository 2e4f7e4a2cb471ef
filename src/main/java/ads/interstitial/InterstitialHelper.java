/*
 * Shows Google Mobile Ads interstitials over an activity and keeps one ready ad in the shared
 * SplashActivity.interstitialAd slot. Both public methods first pick an ad unit id into the static
 * adUnitId from SplashActivity's four on/off switches and flip toggleState. They then either start
 * a load into the empty slot or show the ad already there. showInterstitial only fills an empty
 * slot, so its ad appears on a later call. showInterstitialThenNavigate shows a freshly loaded ad
 * at once and hands navigation to DismissListener. After a dismissal, a new load refills the slot.
 */
package ads.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The annotation silences Android Lint's MissingPermission check for the whole class and has no
 * effect at run time.
 */
@SuppressLint("MissingPermission")
public class InterstitialHelper {
    /**
     * Shared by both show methods and flipped between 0 and 1 on every call to either of them, so
     * it holds whichever branch the next call will take.
     */
    public static int toggleState = 0;
    /**
     * Holds the last id picked from the switches and keeps it across calls; DismissListener also
     * reads it when reloading after a dismissal. If no switch contains "on", the previous value
     * stays in place, and the field is null until first assigned.
     */
    public static String adUnitId;



    /**
     * With nothing cached, requests interstitial1 and only stores the result. With a value
     * cached, it shows it over activity with a listener whose onAdDismissedFullScreenContent()
     * requests interstitial1 again.
     */
    public static void showInterstitial(Activity activity){

        SharedPreferences sharedPreferences = activity.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE);

        String fb_interstitial_id_1 = sharedPreferences.getString("interstitial_1", "");
        String fb_interstitial_id_2 = sharedPreferences.getString("interstitial_2", "");
        String fb_interstitial_id_3 = sharedPreferences.getString("interstitial_2", "");
        String fb_interstitial_id_4 = sharedPreferences.getString("interstitial_2", "");

        // Switches are checked from 1 to 4 and the first containing "on" wins. For example,
        // switch1 "off" and switch2 "on" picks interstitial2. A null switch throws a
        // NullPointerException from contains().
        if(toggleState==0){
            // Only a substring is tested, so a switch value such as "turned on" also counts as on.
            if (SplashActivity.interstitial1OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial1;
            }else if (SplashActivity.interstitial2OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial2;
            }
            else if (SplashActivity.interstitial3OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial3;
            }
            else if (SplashActivity.interstitial4OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial4;
            }

            // After this call the flag is 1, so the next call of either method takes the else
            // branch.
            toggleState=1;
        }
        else {

            // The checks here run in the same order as above, so the picked id depends only on the
            // switches, not on toggleState.
            if (SplashActivity.interstitial1OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial1;
            }else if (SplashActivity.interstitial2OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial2;
            }
            else if (SplashActivity.interstitial3OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial3;
            }
            else if (SplashActivity.interstitial4OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial4;
            }

            // Resetting to 0 makes successive calls alternate between the two branches.
            toggleState=0;
        }

        // the result of this check is not used
        SplashActivity.interstitial1OnOff.contains("on");

        // A null slot means no ad is ready, so this call shows nothing. The local adUnitId
        // declared next hides the static field, so this load always uses interstitial1, whatever
        // was picked above.
        if(SplashActivity.interstitialAd == null) {

            ////////////load///////////////////
            String adUnitId = SplashActivity.interstitial1;
            // The request is built from a fresh Builder with nothing set on it.
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());

            // Loading is asynchronous, so this method returns before either callback runs.
            InterstitialAd.load(activity, adUnitId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Filling the slot makes the next call of either show method take its
                            // show branch.
                            SplashActivity.interstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // An empty slot makes the next call try loading again.
                            SplashActivity.interstitialAd = null;
                        }
                    });

        }



        else {

            // shown now; on dismissal only a new ad is loaded
            SplashActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                // Unlike DismissListener, this hook only reloads and performs no navigation.
                @Override
                public void onAdDismissedFullScreenContent() {
                    String TAG = "TAG";
                    Log.d(TAG, "The ad was dismissed.");
                    // The reload also uses interstitial1, not the id picked into the static field.
                    String adUnitId = SplashActivity.interstitial1;
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    InterstitialAd.load(activity, adUnitId, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    SplashActivity.interstitialAd = interstitialAd;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    SplashActivity.interstitialAd = null;
                                }
                            });
                }


            });
            // The callback is set before show(), so it is already in place when the ad closes.
            SplashActivity.interstitialAd.show(activity);



        }


    }


    /**
     * With a value cached, DismissListener decides what follows its onAdDismissedFullScreenContent(): stay, finish, or start
     * intent. With nothing cached, a loaded value is cached and shown the same way, and intent is
     * started at once if the request fails.
     */
    public static void showInterstitialThenNavigate(Activity activity, Intent intent, boolean finish, boolean stay) {

        SharedPreferences sharedPreferences = activity.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE);
        String fb_interstitial_id_1 = sharedPreferences.getString("interstitial_1", "");
        String fb_interstitial_id_2 = sharedPreferences.getString("interstitial_2", "");
        String fb_interstitial_id_3 = sharedPreferences.getString("interstitial_2", "");
        String fb_interstitial_id_4 = sharedPreferences.getString("interstitial_2", "");

        // The pick and toggle here work the same way as in showInterstitial. The difference is
        // that the static adUnitId chosen here is the one the load below uses.
        if(toggleState==0){
            if (SplashActivity.interstitial1OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial1;
            }else if (SplashActivity.interstitial2OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial2;
            }
            else if (SplashActivity.interstitial3OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial3;
            }
            else if (SplashActivity.interstitial4OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial4;
            }
            toggleState=1;
        }
        else {

            if (SplashActivity.interstitial1OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial1;
            }else if (SplashActivity.interstitial2OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial2;
            }
            else if (SplashActivity.interstitial3OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial3;
            }
            else if (SplashActivity.interstitial4OnOff.contains("on")){
                adUnitId = SplashActivity.interstitial4;
            }
            toggleState=0;
        }

        // the result of this check is not used
        SplashActivity.interstitial1OnOff.contains("on");

        // With the slot empty, navigation waits until the load either succeeds or fails.
        if(SplashActivity.interstitialAd == null) {

            ////////////load///////////////////
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());

            InterstitialAd.load(activity, adUnitId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The ad is stored before it is shown, so DismissListener's reload
                            // later replaces it in the slot.
                            SplashActivity.interstitialAd = interstitialAd;
                            // This method takes its flags as (finish, stay), while
                            // DismissListener's constructor takes (stay, finish). Each flag is
                            // passed by name, so they line up, but callers must mind the differing
                            // order.
                            SplashActivity.interstitialAd.setFullScreenContentCallback(new DismissListener(activity, intent, stay, finish));
                            // The ad is shown from the load callback, so it appears after the load
                            // delay rather than at once.
                            SplashActivity.interstitialAd.show(activity);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure, stay and finish are not consulted: intent is started
                            // even if stay is true, and the activity is not finished.
                            SplashActivity.interstitialAd = null;
                            // With no ad to show, intent is started at once.
                            activity.startActivity(intent);


                        }
                    });

        }



        else {


            ///////////show ad//////////////

            SplashActivity.interstitialAd.setFullScreenContentCallback(new DismissListener(activity, intent, stay, finish));
            // A cached ad is shown at once, and DismissListener then reloads and navigates when it
            // closes.
            SplashActivity.interstitialAd.show(activity);

        }


    }
}
