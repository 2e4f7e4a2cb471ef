// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads SDK); the
// callbacks are e.g.b.a.a.l_2's (a() clicked, b() dismissed, d() shown), and its failed-to-show
// c(AdError) is passed on as onAdFailedToShowFullScreenContent(AdError).
package com.google.android.gms.ads;

import e.g.b.a.a.l_2;

public abstract class FullScreenContentCallback extends l_2 {
    @Override
    public void c(AdError error) {
        onAdFailedToShowFullScreenContent(error);
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
