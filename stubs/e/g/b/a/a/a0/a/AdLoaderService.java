// Stand-in support for the Google Mobile Ads SDK stand-in (no name used by the app): the loader
// type that com.google.android.gms.ads.AdLoader holds; the built loader (k0.a()) and the fallback
// (b3) are one.
package e.g.b.a.a.a0.a;

import android.os.RemoteException;

public interface AdLoaderService {
    /** Loads one ad for request; the outcome goes to the loader's listeners. */
    void M3(k2 request) throws RemoteException;
}
