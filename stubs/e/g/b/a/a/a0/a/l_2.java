// Stand-in for the Google Mobile Ads SDK's AdLoader-builder creator, under its shrunk name.
package e.g.b.a.a.a0.a;

import android.content.Context;

import e.g.b.a.g.a.x50;

public class l_2 {
    private final String adUnitId;

    public l_2(r clientApi, Context context, String adUnitId, x50 adapterFactory) {
        this.adUnitId = adUnitId;
    }

    /** Creates the native AdLoader builder (a k0) for context; the flag is not used here. */
    public Object d(Context context, boolean flag) {
        return new k0(context, adUnitId);
    }
}
