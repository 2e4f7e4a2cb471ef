// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK); the request is
// e.g.b.a.a.f_2, which this extends.
package com.google.android.gms.ads;

import e.g.b.a.a.f_2;

public class AdRequest extends f_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
