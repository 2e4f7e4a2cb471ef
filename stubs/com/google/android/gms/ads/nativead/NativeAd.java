// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK). The stand-in
// service's ads are e.g.b.a.a.a0.a.UnitIdNativeAd: a unit id containing "minimal" leaves the
// optional assets null.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    /** Icon image (an e.g.b.a.g.a.t80), or null. */
    public abstract Object getIcon();

    /** Media content (an e.g.b.a.a.a0.a.y2). */
    public abstract Object getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
