/*
 * Launch screen that gathers the remote config every other screen reads. Online, it posts the
 * package name to a config service and separately fetches VPN details, each on its own Volley
 * queue, and the listener classes receive this activity. Offline, it opens StartActivity after one
 * second and every switch keeps its default. The static fields hold that shared config, and
 * navigateNext turns them into the next screen: at once, after a four-second delay, or through an
 * AppOpenManager callback. setupServices registers a notification channel and builds the object
 * held in sdkHandle from saved preferences and three AppHelper transports.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.listener.ConfigErrorListener;
import app.listener.ConfigResponseListener;
import app.listener.SplashErrorListener;
import app.listener.StartActivityRunnable;
import app.listener.StartNavigationCallbackPrimary;
import app.listener.StartNavigationCallbackSecondary;
import app.listener.VpnLaunchRunnable;
import app.listener.VpnResponseListener;
import app.listener.VpnStartRunnable;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.callapp.device.info.nw.wificallingapp.MyAppClass;
import com.zennora.callapp.device.info.nw.wificallingapp.R;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppHelper;
import com.zennora.callapp.device.info.nw.wificallingapp.Utils.AppOpenManager;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;

import ads.interstitial.AdCounter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import e.g.b.a.a.a0.a.t2;

import java.util.ArrayList;
import java.util.List;

import n.a.a.cp;
import n.a.a.gn;
import n.a.a.id;
import n.a.a.pp;
import n.a.a.qp;
import n.a.a.sd;
import n.a.a.sp;
import n.a.a.tp;
import n.a.a.wp;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * These config fields are static and shared by every screen in the process. StartActivity and
 * SimDescActivity read the flags and mode ints directly: the on/off switches are "off" (and the
 * ints 0) until set.
 */
public class SplashActivity extends AppCompatActivity {

  public static String banner1;
  public static int startLaunchFlag = 0;
  public static String banner2;
  public static int querekaImpressionLevel = 0;
  public static String banner3;
  public static String banner4;
  public static String interstitial1;
  public static String interstitial2;
  public static String interstitial3;
  public static String interstitial4;
  public static String native1;
  public static String native2;
  public static String native3;
  public static String native4;
  public static String appOpen1;
  public static String appOpen2;
  public static String appOpen3;
  public static String appOpen4;
  public static String reward1;
  public static String reward2;
  public static String reward3;
  public static String reward4;
  /**
   * Every switch is tested with contains, so any value holding "on" counts as on, and a value
   * holding neither word matches no branch of either kind.
   */
  public static String vpnScreen = "off";
  public static String googleAdsOnOff = "off";
  public static String atmeAdsOnOff = "off";
  public static String querekaOnOff = "off";
  public static String atme1;
  public static String atme2;
  public static String native1OnOff = "off";
  public static String native2OnOff = "off";
  public static String native3OnOff = "off";
  public static String native4OnOff = "off";
  public static String banner1OnOff = "off";
  public static String banner2OnOff = "off";
  public static String banner3OnOff = "off";
  public static String banner4OnOff = "off";
  public static String interstitial1OnOff = "off";
  public static String interstitial2OnOff = "off";
  public static String interstitial3OnOff = "off";
  public static String interstitial4OnOff = "off";
  public static String appOpen1OnOff = "off";
  public static String appOpen2OnOff = "off";
  public static String appOpen3OnOff = "off";
  public static String appOpen4OnOff = "off";
  public static String reward1OnOff = "off";
  public static String reward2OnOff = "off";
  public static String reward3OnOff = "off";
  public static String reward4OnOff = "off";
  public static String atme1OnOff = "off";
  public static String atme2OnOff = "off";
  public static InterstitialAd interstitialAd;
  public static String quereka1OnOff = "off";
  public static String quereka2OnOff = "off";
  public static String appId;
  public static String nextClick;
  /**
   * navigateNext and StartActivity compare googleAdsImpressionLevel and atmeImpressionLevel
   * against the pairs (1, 2) and (2, 1); other values, including the default (0, 0), reach only
   * the branches that ignore the levels.
   */
  public static int googleAdsImpressionLevel = 0;
  public static String backClick;
  public static int atmeImpressionLevel = 0;
  /**
   * Set by setupServices and null until it runs.
   */
  public qp sdkHandle;
  public List<String> nativeIdList = new ArrayList<>();
  public List<String> bannerIdList = new ArrayList<>();
  public static NativeAd altNativeAd;

  /**
   * Delegates straight to navigateNext, so the routing rules live there.
   */
  public void onConfigLoaded() {
    navigateNext();
  }

  /**
   * True only when an active network exists and reports connected; it does not check that any
   * server answers. It is static so other screens can call it with their own activity.
   */
  public static boolean isNetworkAvailable(Activity activity) {
    ConnectivityManager connectivityManager
        = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /**
   * Only the first matching branch runs, so the order matters. A vpnScreen that is on is taken by
   * the third branch before any mode check.
   */
  public void navigateNext() {
    // With both ad switches off the choice rests on vpnScreen alone: off opens StartActivity, and
    // on opens VPN_MainActivity at once, ahead of the delayed VPN start in the next branch.
    if (googleAdsOnOff.contains("off")
        && atmeAdsOnOff.contains("off")
        && vpnScreen.contains("off")) {
      startActivity(new Intent(SplashActivity.this, StartActivity.class));
    } else if (googleAdsOnOff.contains("off")
        && atmeAdsOnOff.contains("off")) {
      startActivity(new Intent(SplashActivity.this, VPN_MainActivity.class));
    } else if (vpnScreen.contains("on")) {
      Handler handler5 = new Handler();
      // The no-argument Handler posts to the current thread's looper, so the runnable, which holds
      // this activity, runs on the main thread four seconds later.
      handler5.postDelayed(new VpnStartRunnable(this), 4000);
    } else if (googleAdsImpressionLevel == 1
        && atmeImpressionLevel == 2
        && googleAdsOnOff.contains("on")
        && atmeAdsOnOff.contains("on")
        || atmeAdsOnOff.contains("off")) {
      // This branch is entered because && binds tighter than ||: either both networks are on with
      // levels (1, 2), or atmeAdsOnOff is off whatever the levels. Example: Google on, atme off
      // and levels (0, 0) lands here.
      if (vpnScreen.contains("on")) {
        Handler handler2 = new Handler();
        handler2.postDelayed(new VpnLaunchRunnable(this), 4000);
      } else if (appOpen1OnOff.contains("off") && vpnScreen.contains("off")) {
        // With the app-open switch off, StartActivity follows after the same four-second delay.
        // Otherwise an AppOpenManager is created and navigation is left to the primary callback,
        // since the new object is not kept here.
        Handler handler1 = new Handler();
        handler1.postDelayed(new StartActivityRunnable(this), 4000);
      } else {
        new AppOpenManager(
            MyAppClass.getInstance(), new StartNavigationCallbackPrimary(this));
      }
    } else if (googleAdsImpressionLevel == 1
        && atmeImpressionLevel == 2
        && googleAdsOnOff.contains("off")
        && atmeAdsOnOff.contains("on")) {
      // Google off, atme on and levels (1, 2) open StartActivity with no delay.
      startActivity(new Intent(SplashActivity.this, StartActivity.class));
    } else if (atmeImpressionLevel == 1
        && googleAdsImpressionLevel == 2
        && atmeAdsOnOff.contains("on")
        && googleAdsOnOff.contains("on")) {
      // Both networks on with levels (2, 1) also opens StartActivity at once. With both on and any
      // other level pair, no branch matches and no navigation starts.
      startActivity(new Intent(SplashActivity.this, StartActivity.class));
    } else if (atmeImpressionLevel == 1
        && googleAdsImpressionLevel == 2
        && atmeAdsOnOff.contains("off")
        && googleAdsOnOff.contains("on")
        && vpnScreen.contains("off")) {
      if (appOpen1OnOff.contains("off") && vpnScreen.contains("off")) {
        startActivity(new Intent(SplashActivity.this, StartActivity.class));
      } else {
        new AppOpenManager(
            MyAppClass.getInstance(), new StartNavigationCallbackSecondary(this));
      }
    }
  }

  public void setupServices() {
    // Channels exist only from API 26; the channel id is the package name, the same value given to
    // the notification builder below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String name = getResources().getString(R.string.app_name);
      String description = getResources().getString(R.string.app_name) + getString(R.string.notify);
      NotificationChannel channel = new NotificationChannel(getPackageName(), name, NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription(description);
      NotificationManager notificationManager = getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(channel);
    }

    // Values fall back to the AdCounter defaults when the preference file has no entry, such as on
    // first run.
    SharedPreferences prefs = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);

    id.b_2 prioritizerConfigBuilder = id.d();

    // The secondary value is appended to the builder's list and the primary value is assigned; the
    // built object then feeds the sdkHandle setup below.
    prioritizerConfigBuilder.b.add(prefs.getString(AdCounter.secondaryPrefKey, AdCounter.defaultSecondaryValue));
    prioritizerConfigBuilder.a = prefs.getString(AdCounter.primaryPrefKey, AdCounter.defaultPrimaryValue);
    id prioritizerConfig = prioritizerConfigBuilder.a();

    ArrayList<cp> providerList = new ArrayList<>();

    providerList.add(AppHelper.hydraTransport());
    providerList.add(AppHelper.openVpnTcpTransport());
    providerList.add(AppHelper.openVpnUdpTransport());

    pp.e(providerList, sd.a);

    tp handler = new tp();

    // The result is kept in sdkHandle, and the handler object passed in is created fresh on each
    // call.
    sdkHandle = pp.c(prioritizerConfig, new sp(handler));


    gn.b_2 notificationConfigBuilder = gn.b();
    notificationConfigBuilder.a = getResources().getString(R.string.app_name);
    notificationConfigBuilder.e = getPackageName();


    gn notificationConfig = notificationConfigBuilder.a();
    pp.f(notificationConfig);
    wp.c().d.c(2);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_splash);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    t2.b().c(this, null, null);

    // Offline, no config is fetched, so every switch stays at its default "off" and later screens
    // take their ad-free paths.
    if (!isNetworkAvailable(this)) {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          startActivity(new Intent(SplashActivity.this, StartActivity.class));
        }
      }, 1000);
    } else {
      RequestQueue requestQueue = Volley.newRequestQueue(this);
      JSONObject params = new JSONObject();
      try {
        // The package name is sent as a literal rather than read from the context.
        params.put("package_name", "com.zennora.callapp.device.info.nw.wificallingapp");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // method 1 = POST
      JsonObjectRequest jsonObjectRequest =
          new JsonObjectRequest(
              1,
              "https://config.example/api/getApp",
              params,
              new ConfigResponseListener(this),
              new ConfigErrorListener(this));
      // Both requests run independently, so their listeners may be called in either order.
      requestQueue.add(jsonObjectRequest);
      // method 0 = GET, sent through a second queue
      Volley.newRequestQueue(this).add(new JsonObjectRequest(0, "https://config.example/api/get_VPN_details", null, new VpnResponseListener(this), new SplashErrorListener(this)));
    }
  }
}
