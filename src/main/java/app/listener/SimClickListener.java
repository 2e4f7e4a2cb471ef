/*
 * Opens SimDescActivity for a tapped network row. It sends the network key as "sim_name" and the
 * hosting NWtypeActivity's countryName as "cname". When offline, or when either SplashActivity
 * flag string contains "off", it navigates at once. Otherwise it uses the static AdCounter.count
 * that the other row listeners also use. When the count equals nextClickTime it is set back to 1
 * and InterstitialHelper shows an interstitial before opening the screen. Every other online tap
 * increments the count and opens the screen immediately.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ui.typed.TypedItem;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.NWtypeActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SimDescActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

public class SimClickListener implements View.OnClickListener {
    /**
     * Its activity supplies the Context for navigation and the countryName passed on.
     */
    public final NWtypeActivity.NwTypeAdapter adapter;

    public final TypedItem item;

    @Override
    public void onClick(View view) {
        Intent intent;
        if (!SplashActivity.isNetworkAvailable(this.adapter.activity))
        {
            intent = new Intent(this.adapter.activity, SimDescActivity.class);
            intent.putExtra("sim_name", this.item.network.key);
            // The country comes from the activity, so the details screen sees the country chosen
            // on the earlier screen.
            intent.putExtra("cname", this.adapter.activity.countryName);
            this.adapter.activity.startActivity(intent);
            return;
        }
        if (SplashActivity.googleAdsOnOff.contains("off"))
        {
            Intent intent2 = new Intent(this.adapter.activity, SimDescActivity.class);
            intent2.putExtra("sim_name", this.item.network.key);
            intent2.putExtra("cname", this.adapter.activity.countryName);
            this.adapter.activity.startActivity(intent2);
            return;
        }
        if (SplashActivity.interstitial1OnOff.contains("off"))
        {
            Intent intent2 = new Intent(this.adapter.activity, SimDescActivity.class);
            intent2.putExtra("sim_name", this.item.network.key);
            intent2.putExtra("cname", this.adapter.activity.countryName);
            this.adapter.activity.startActivity(intent2);
            return;
        }
        // every few clicks, show an interstitial before navigating
        if (AdCounter.count == AdCounter.nextClickTime)
        {
            // Because the count is shared, taps on the brand, device or country lists also move
            // this listener toward the next interstitial.
            AdCounter.count = 1;
            Intent intent2 = new Intent(this.adapter.activity, SimDescActivity.class);
            intent2.putExtra("sim_name", this.item.network.key);
            intent2.putExtra("cname", this.adapter.activity.countryName);
            InterstitialHelper.showInterstitialThenNavigate(this.adapter.activity, intent2, false, false);
            return;
        }
        // The increment is skipped on every branch that returns earlier.
        AdCounter.count++;
        Intent intent2 = new Intent(this.adapter.activity, SimDescActivity.class);
        intent2.putExtra("sim_name", this.item.network.key);
        intent2.putExtra("cname", this.adapter.activity.countryName);
        this.adapter.activity.startActivity(intent2);
    }

    public SimClickListener(NWtypeActivity.NwTypeAdapter adapter, TypedItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }
}
