package ui.dialogs;

import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.CountryRequest;

import n.a.a.gf;
import n.a.a.lq;
import n.a.a.wn;
import n.a.a.zc;

/**
 * On success, c() of the first list entry goes to holder.listener. On failure, holder's
 * defaultCountry goes there instead.
 */
public class ResultCallback implements zc {
    public final CountryRequest holder;

    public ResultCallback(CountryRequest holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object result) {
        // get(0) throws on an empty list, so holder.listener gets nothing from an empty response.
        wn response = (wn) result;
        VPN_MainActivity currentActivity = holder.activity;
        ((gf) response.d.j().get(0)).b();
        int state = VPN_MainActivity.stateFlag;
        holder.listener.showCountry(((gf) response.d.j().get(0)).c());
    }

    @Override
    public void a(lq e) {
        holder.listener.showCountry(holder.activity.defaultCountry);
    }
}
