/*
 * Home screen shown after the splash. On create it asks for storage-read permission, and when
 * online with at least one ad network on it shows a native ad. Its buttons open GetStartActivity,
 * a share sheet, the store listing and a privacy policy page; the first shows an interstitial on
 * every nextClickTime-th tap, counted in AdCounter.startCount. Back either shows an exit dialog
 * that ends the process or, when AdCounter.vpn_screen is on, opens VPN_MainActivity under the same
 * sessionCount gate SimDescActivity uses. All switches are read from SplashActivity's static
 * config.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.interstitial1OnOff;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.atme1;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.isNetworkAvailable;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.atmeAdsOnOff;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.googleAdsImpressionLevel;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.atmeImpressionLevel;
import static com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity.googleAdsOnOff;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;

import app.ad.nativead.NativeAdLoader;
import app.permission.PermissionActivity;
import app.permission.PermissionCallback;
import app.permission.StartPermissionHandler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zennora.callapp.device.info.nw.wificallingapp.R;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;

import java.util.ArrayList;

public class StartActivity extends PermissionActivity {
    /**
     * Only one permission is asked for; requestPermissions walks this array.
     */
    public static String[] requiredPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Static, so it outlives this screen. Every online back press sets it to true, and the offline
     * path leaves it unchanged.
     */
    public static boolean backPressed = false;

    /**
     * Not cancelable, so the back key and outside taps leave it open and only Yes or No closes it.
     * The transparent window background lets the dialog layout draw its own shape.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(StartActivity.this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        TextView yes = dialog.findViewById(R.id.yes_button);
        TextView no = dialog.findViewById(R.id.no_button);

        // These containers receive the dialog's native ad when a branch loads one. With a level
        // pair other than (1, 2) or (2, 1), no branch matches and they stay empty.
        LinearLayout llline = dialog.findViewById(R.id.llline);
        LinearLayout llnative = dialog.findViewById(R.id.llnative);


        // The first branch takes every mode 1/2 case with googleAdsOnOff on, whatever atmeAdsOnOff is. The
        // empty branches load no ad into the containers.
        if (googleAdsImpressionLevel == 1
                && atmeImpressionLevel == 2
                && googleAdsOnOff.contains("on")
        ) {
            NativeAdLoader.showNativeAdRegular(this, llnative, llline);
        } else if (googleAdsImpressionLevel == 1
                && atmeImpressionLevel == 2
                && googleAdsOnOff.contains("off")
                && atmeAdsOnOff.contains("on")) {
        } else if (atmeImpressionLevel == 1
                && googleAdsImpressionLevel == 2
                && atmeAdsOnOff.contains("on")
                && googleAdsOnOff.contains("on")) {
            // atmeAdsOnOff already contains "on" here, so the ad shows only when atme1 is null
            // or the flag string also contains "off".
            if (atmeAdsOnOff.contains("off") || atme1 == null) {
                NativeAdLoader.showNativeAdRegular(this, llnative, llline);
            }
        } else if (atmeImpressionLevel == 1
                && googleAdsImpressionLevel == 2
                && atmeAdsOnOff.contains("off")
                && googleAdsOnOff.contains("on")) {
            NativeAdLoader.showNativeAdRegular(this, llnative, llline);
        } else if (atmeImpressionLevel == 1
                && googleAdsImpressionLevel == 2
                && atmeAdsOnOff.contains("on")
                && googleAdsOnOff.contains("off")) {
        }

        dialog.show();
        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finishAffinity closes this task's activities and System.exit ends the process,
                // so the static config in SplashActivity starts from its defaults on the next
                // launch.
                finishAffinity();
                System.exit(0);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Permissions are requested before any ad setup, and the activity goes on setting up
        // without waiting for the answer.
        requestPermissions();

        // Offline, or with both networks off, no native ad is requested.
        if (isNetworkAvailable(StartActivity.this)) {

            if (atmeAdsOnOff.contains("off") && googleAdsOnOff.contains("off")) {

            } else {
                LinearLayout llline1 = findViewById(R.id.llline);
                LinearLayout nativec = findViewById(R.id.llnative);
                NativeAdLoader.showNativeAd200(StartActivity.this, nativec, llline1);
            }


            if (atmeAdsOnOff.contains("off")) {

            }
        }
        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These are the same three ad-free routes as elsewhere: offline, Google ads off,
                // or the first interstitial switch off. Each opens GetStartActivity directly
                // without touching startCount.
                if (!isNetworkAvailable(StartActivity.this)) {
                    Intent i = new Intent(StartActivity.this, GetStartActivity.class);
                    startActivity(i);
                } else if (googleAdsOnOff.contains("off")) {
                    Intent i = new Intent(StartActivity.this, GetStartActivity.class);
                    startActivity(i);
                } else if (interstitial1OnOff.contains("off")) {
                    Intent i = new Intent(StartActivity.this, GetStartActivity.class);
                    startActivity(i);
                } else {
                    // startCount is separate from the back-press sessionCount. Example with
                    // nextClickTime 2 and startCount 1: the first tap raises it to 2 and
                    // navigates, and the second matches, resets it to 1 and hands the intent to
                    // InterstitialHelper.
                    if (AdCounter.startCount == AdCounter.nextClickTime) {
                        AdCounter.startCount = 1;
                        Intent i = new Intent(StartActivity.this, GetStartActivity.class);
                        InterstitialHelper.showInterstitialThenNavigate(StartActivity.this, i, false, false);

                    } else {
                        AdCounter.startCount++;
                        Intent i = new Intent(StartActivity.this, GetStartActivity.class);
                        startActivity(i);
                    }
                }
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text ends with a store listing address built from getPackageName(),
                // so it follows the installed package.
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Hey check out this awesome app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        findViewById(R.id.iv_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme opens the store app, and NO_HISTORY keeps the store out of
                // this task's history. If no app handles that scheme, the
                // ActivityNotFoundException path opens the web listing instead.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        findViewById(R.id.iv_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/2022/01/privacy-policy.html"));
                startActivity(intent);
            }
        });
    }

    /**
     * Stores the array and a StartPermissionHandler in the fields inherited from
     * PermissionActivity, then asks only for permissions not yet granted, using request code 999.
     * When nothing is missing, including below API 23 where the check is skipped, it returns
     * without a request and the callback is not called here.
     */
    public final void requestPermissions() {
        String[] permissions = requiredPermissions;
        PermissionCallback callback = new StartPermissionHandler(this);
        this.permissions = permissions;
        this.permissionCallback = callback;
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // only permissions not yet granted on API 23+ are asked for
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permissions[i]);
            }
        }
        if (permissionsToRequest.isEmpty()) {
            return;
        }
        ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 999);
    }

    /**
     * Calling it again re-checks each permission and asks only for what is still missing.
     */
    public void proceed() {
        requestPermissions();
    }

    /**
     * Super is not called, so back does not close this screen by default; every route ends in the
     * exit dialog or in VPN_MainActivity.
     */
    @Override
    public void onBackPressed() {
        if (!isNetworkAvailable(StartActivity.this)) {
            showExitDialog();
        } else if (atmeAdsOnOff.contains("off")
                && googleAdsOnOff.contains("off")) {
            backPressed = true;
            showExitDialog();
        } else if (AdCounter.vpn_screen.contains("on")) {
            backPressed = true;
            if (!isNetworkAvailable(StartActivity.this)) {
                Intent i = new Intent(StartActivity.this, VPN_MainActivity.class);
                startActivity(i);
            } else if (googleAdsOnOff.contains("off")) {
                Intent i = new Intent(StartActivity.this, VPN_MainActivity.class);
                startActivity(i);
            } else if (interstitial1OnOff.contains("off")) {
                Intent i = new Intent(StartActivity.this, VPN_MainActivity.class);
                startActivity(i);
            } else {
                // sessionCount is shared with SimDescActivity's back handling, so presses on both
                // screens advance one count toward backClickTime.
                if (AdCounter.sessionCount == AdCounter.backClickTime) {
                    AdCounter.sessionCount = 1;
                    Intent i = new Intent(StartActivity.this, VPN_MainActivity.class);
                    InterstitialHelper.showInterstitialThenNavigate(StartActivity.this, i, false, false);

                } else {
                    AdCounter.sessionCount++;
                    Intent i = new Intent(StartActivity.this, VPN_MainActivity.class);
                    startActivity(i);
                }
            }

        } else {
            // With ads on but the VPN route off, the flag is set and then the exit dialog is
            // shown.
            backPressed = true;
            showExitDialog();
        }
    }
}
