// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK). It carries no
// options: the stand-in ad service answers from the ad unit id alone.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
