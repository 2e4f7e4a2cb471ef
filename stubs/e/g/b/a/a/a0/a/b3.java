// Stand-in for the Google Mobile Ads SDK's fallback ad loader, under its shrunk name: used when
// building the real loader fails; every load fails.
package e.g.b.a.a.a0.a;

import android.os.RemoteException;

public class b3 implements AdLoaderService {
    private final c3 reason;

    public b3(c3 reason) {
        this.reason = reason;
    }

    @Override
    public void M3(k2 request) throws RemoteException {
        throw new RemoteException(reason.a());
    }
}
