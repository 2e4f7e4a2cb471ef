/*
 * Opens NWtypeActivity for a tapped country row, passing the row's country value as the "cname"
 * extra. With no network, or when either SplashActivity flag string contains "off", it starts the
 * activity directly. Otherwise it reads the static AdCounter.count that the other row listeners
 * also use. When the count equals nextClickTime it is set back to 1 and InterstitialHelper shows
 * an ad before navigating. Otherwise the count is incremented and navigation is immediate.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import ads.interstitial.AdCounter;
import ads.interstitial.InterstitialHelper;
import app.ui.typed.TypedItem;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.GlobalNWActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.NWtypeActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.Activity.SplashActivity;

public class NetworkClickListener implements View.OnClickListener {
    /**
     * The adapter's activity is used as the Context that builds and launches each intent.
     */
    public final GlobalNWActivity.CountryAdapter adapter;

    public final TypedItem item;

    @Override
    public void onClick(View view) {
        Intent intent;
        if (!SplashActivity.isNetworkAvailable(this.adapter.activity))
        {
            intent = new Intent(this.adapter.activity, NWtypeActivity.class);
            // NWtypeActivity later exposes this value as countryName, which SimClickListener
            // forwards.
            intent.putExtra("cname", this.item.country.value);
            this.adapter.activity.startActivity(intent);
            return;
        }
        if (SplashActivity.googleAdsOnOff.contains("off"))
        {
            Intent intent2 = new Intent(this.adapter.activity, NWtypeActivity.class);
            intent2.putExtra("cname", this.item.country.value);
            this.adapter.activity.startActivity(intent2);
            return;
        }
        if (SplashActivity.interstitial1OnOff.contains("off"))
        {
            Intent intent2 = new Intent(this.adapter.activity, NWtypeActivity.class);
            intent2.putExtra("cname", this.item.country.value);
            this.adapter.activity.startActivity(intent2);
            return;
        }
        // every few clicks, show an interstitial before navigating
        if (AdCounter.count == AdCounter.nextClickTime)
        {
            // The count is set to 1, not 0, so the next match needs exactly nextClickTime − 1
            // further increments.
            AdCounter.count = 1;
            Intent intent2 = new Intent(this.adapter.activity, NWtypeActivity.class);
            intent2.putExtra("cname", this.item.country.value);
            InterstitialHelper.showInterstitialThenNavigate(this.adapter.activity, intent2, false, false);
            return;
        }
        // Only this branch advances the shared count.
        AdCounter.count++;
        Intent intent2 = new Intent(this.adapter.activity, NWtypeActivity.class);
        intent2.putExtra("cname", this.item.country.value);
        this.adapter.activity.startActivity(intent2);
    }

    public NetworkClickListener(GlobalNWActivity.CountryAdapter adapter, TypedItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }
}
