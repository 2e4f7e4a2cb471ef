// Stand-in for the Google Mobile Ads SDK's native AdLoader builder, under its shrunk name.
// The built loader asks the stand-in ad service (e.g.b.a.a.AdService) and delivers a native ad
// made from the ad unit id (UnitIdNativeAd) to the v80-wrapped listener, or no fill to the
// t3-wrapped AdListener.
package e.g.b.a.a.a0.a;

import android.content.Context;
import android.os.RemoteException;

import e.g.b.a.a.AdService;
import e.g.b.a.g.a.v80;

public class k0 {
    private final Context context;
    private final String adUnitId;
    private v80 nativeAdListener;
    private t3 adListener;

    k0(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Sets the listener for loaded native ads. */
    public void w1(v80 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /** Sets the AdListener. */
    public void Y0(t3 listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Builds the loader. */
    public AdLoaderService a() throws RemoteException {
        v80 loadedListener = nativeAdListener;
        t3 failedListener = adListener;
        return request -> AdService.load(context, adUnitId,
                unitId -> {
                    if (loadedListener != null) {
                        loadedListener.a.onNativeAdLoaded(new UnitIdNativeAd(unitId));
                    }
                },
                error -> {
                    if (failedListener != null) {
                        failedListener.a.onAdFailedToLoad(error);
                    }
                });
    }
}
