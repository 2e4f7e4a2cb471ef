// Stand-in for the Google Mobile Ads SDK's native MediaContent, under its shrunk name.
// Stand-in ads carry no video.
package e.g.b.a.a.a0.a;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;

public class y2 {
    /** The media content's details. */
    public final Content a = new Content();
    private final VideoController videoController = new VideoController();

    /** The video controller. */
    public VideoController a() {
        return videoController;
    }

    /** The media content's details (its inner interface in the SDK). */
    public static class Content {
        /** Whether the content has video. */
        public boolean m() throws RemoteException {
            return false;
        }
    }
}
