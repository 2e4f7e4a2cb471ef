// Stand-in support for the Google Mobile Ads SDK stand-in (no counterpart class in the library):
// the ad service every stand-in ad kind uses. A load answers on the main looper: a non-empty ad
// unit id fills, an empty or null one fails as no fill (code 3, "No fill."). A full-screen ad
// (interstitial or app open) is shown as a plain Dialog naming the ad unit id for 1000 ms.
package e.g.b.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class AdService {
    public static final int NO_FILL = 3;
    public static final long SHOW_MILLIS = 1000;

    private AdService() {
    }

    /** Posts the answer for adUnitId to the main looper of context. */
    public static void load(Context context, String adUnitId, Consumer<String> loaded,
            Consumer<LoadAdError> failed) {
        new Handler(context.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(NO_FILL, "No fill."));
            } else {
                loaded.accept(adUnitId);
            }
        });
    }

    /**
     * Shows a full-screen ad over activity. The work is posted, and the callback is read when it
     * runs, so a callback set just after this call is still told. With a null activity the
     * application context's main looper is used and no dialog is shown, but "shown" and, 1000 ms
     * later, "dismissed" are still reported. A finishing or destroyed activity cannot host the
     * dialog, so that is reported as failed to show.
     */
    public static void showFullScreen(Context appContext, Activity activity, String adUnitId,
            Supplier<? extends FullScreenContentCallback> callback) {
        Context host = activity != null ? activity : appContext;
        Handler handler = new Handler(host.getMainLooper());
        handler.post(() -> {
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                FullScreenContentCallback failedCallback = callback.get();
                if (failedCallback != null) {
                    failedCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The activity is finishing; the ad was not shown."));
                }
                return;
            }
            Dialog dialog = null;
            if (activity != null) {
                dialog = new Dialog(activity);
                TextView text = new TextView(activity);
                text.setText("Ad: " + adUnitId);
                dialog.setContentView(text);
                dialog.setOnDismissListener(d -> reportDismissed(callback));
                dialog.show();
            }
            FullScreenContentCallback shownCallback = callback.get();
            if (shownCallback != null) {
                shownCallback.onAdShowedFullScreenContent();
            }
            Dialog shown = dialog;
            // The dialog is closed by this timer after SHOW_MILLIS, whereas a full-screen ad shown
            // by the real SDK stays up until the user closes it, so code waiting on the dismiss
            // callback runs here without any tap.
            handler.postDelayed(() -> {
                if (shown == null) {
                    reportDismissed(callback);
                } else {
                    // Its dismiss listener reports "dismissed"; nothing happens if it is already gone.
                    shown.dismiss();
                }
            }, SHOW_MILLIS);
        });
    }

    private static void reportDismissed(Supplier<? extends FullScreenContentCallback> callback) {
        FullScreenContentCallback dismissedCallback = callback.get();
        if (dismissedCallback != null) {
            dismissedCallback.onAdDismissedFullScreenContent();
        }
    }
}
