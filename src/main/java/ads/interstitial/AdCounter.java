/*
 * Holds ad and VPN settings that every screen shares, as public statics: the two atme addresses,
 * the VPN screen switch, the click limits, the per-screen counters, and the preference keys and
 * defaults for the VPN carrier and host. loadPrimaryAd and loadSecondaryAd pass atme1 or atme2 to
 * openAd, which opens the address only when it is present.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad pacing shared by every screen. The config response sets the atme ad addresses, the VPN
 * screen switch and the click limits; each counter starts at 1 and a screen shows an interstitial
 * when its counter reaches the limit.
 */
public class AdCounter {
    public static String atme1;
    public static String atme2;
    /**
     * Starts as "off" and stays so until a config response replaces it.
     */
    public static String vpn_screen = "off";

    /** Forward taps per interstitial (next_click). */
    public static int nextClickTime;
    /** Back presses per interstitial (back_click). */
    public static int backClickTime;

    public static int backCount = 1;
    public static int nextCount = 1;
    public static int adCount = 1;
    public static int callAdCount = 1;
    public static int startCount = 1;
    public static int sessionCount = 1;
    public static int clickCount = 1;
    public static int homeClickCount = 1;
    public static int globalClickCount = 1;
    public static int count = 1;

    /** VPN SDK carrier and host preference keys, with their defaults. */
    public static final String primaryPrefKey = "carrier_id";
    /**
     * VpnResponseListener uses these keys to store the carrier id and server url in the
     * NORTHGHOST_SHAREDPREFS file.
     */
    public static final String secondaryPrefKey = "vpn_url";
    public static final String defaultPrimaryValue = "wificalling_carrier";
    public static final String defaultSecondaryValue = "https://vpn.example";

    public static void loadPrimaryAd(Activity activity) {
        openAd(activity, atme1);
    }

    public static void loadSecondaryAd(Activity activity) {
        openAd(activity, atme2);
    }

    /**
     * An atme ad is a web address: it opens in the browser unless it is blank.
     */
    private static void openAd(Activity activity, String address) {
        // A whitespace-only address counts as blank, so "  " starts nothing. Any other address is
        // parsed as given and sent to whatever app handles ACTION_VIEW.
        if (address != null && !address.trim().isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        }
    }
}
