// Stand-in for the VPN SDK's client, under its shrunk name. It opens no tunnel and fetches nothing.
package n.a.a;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class qp {
    public final id a;
    public final sp b;

    qp(id config, sp options) {
        this.a = config;
        this.b = options;
    }

    /**
     * Answers, on the main looper, with one country per configured URL whose host starts with a
     * two-letter label ("https://us.vpn.example" gives "us"). Fails when there is none.
     */
    public void c(zc callback) {
        List<gf> countries = new ArrayList<>();
        for (String url : a.b) {
            String code = countryOf(url);
            if (code != null) {
                countries.add(new gf(url, code));
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (countries.isEmpty()) {
            main.post(() -> callback.a(new lq("no countries configured")));
        } else {
            wn response = new wn(countries);
            main.post(() -> callback.b(response));
        }
    }

    private static String countryOf(String url) {
        if (url == null) {
            return null;
        }
        String host;
        try {
            host = URI.create(url.trim()).getHost();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (host == null) {
            return null;
        }
        int dot = host.indexOf('.');
        String label = dot < 0 ? host : host.substring(0, dot);
        if (label.length() == 2 && Character.isLetter(label.charAt(0))
                && Character.isLetter(label.charAt(1))) {
            return label;
        }
        return null;
    }
}
