// Stand-in for the Google Mobile Ads SDK's request mapper, under its shrunk name. The stand-in
// service needs nothing beyond the request itself, so it is passed through.
package e.g.b.a.a.a0.a;

import android.content.Context;

public class b4 {
    public static final b4 a = new b4();

    public k2 a(Context context, k2 request) {
        return request;
    }
}
