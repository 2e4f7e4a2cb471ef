package ui.dialogs;

import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity;
import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.VPN_MainActivity$CountryRequest;

import n.a.a.gf;
import n.a.a.lq;
import n.a.a.wn;
import n.a.a.zc;

/**
 * On success, c() of the first list entry goes to holder.val$a. On failure, holder's
 * defaultCountry goes there instead.
 */
public class ResultCallback implements zc {
    public final VPN_MainActivity$CountryRequest holder;

    public ResultCallback(VPN_MainActivity$CountryRequest holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object result) {
        // get(0) throws on an empty list, so holder.val$a gets nothing from an empty response.
        wn response = (wn) result;
        VPN_MainActivity currentActivity = holder.this$0;
        ((gf) response.d.j().get(0)).b();
        int state = VPN_MainActivity.stateFlag;
        holder.val$a.b(((gf) response.d.j().get(0)).c());
    }

    @Override
    public void a(lq e) {
        holder.val$a.b(holder.this$0.defaultCountry);
    }
}
