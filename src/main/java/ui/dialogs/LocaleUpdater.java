/*
 * Runnable bound to a CountryListener and a locale code. run() does nothing for an empty code, and
 * a null code makes equals throw NullPointerException.
 */
package ui.dialogs;

import com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities.CountryListener;

import java.util.Locale;

public class LocaleUpdater implements Runnable {

    public final CountryListener owner;
    public final String localeCode;

    public LocaleUpdater(CountryListener owner, String localeCode) {
        this.owner = owner;
        this.localeCode = localeCode;
    }

    @Override
    public void run() {
        if (!localeCode.equals("")) {
            // the results of these calls are not used
            new Locale("", localeCode);
            owner.activity.getResources();
            localeCode.toLowerCase();
        }
    }
}
