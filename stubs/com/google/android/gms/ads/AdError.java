// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK); code and message live
// in e.g.b.a.a.m_2, which this extends.
package com.google.android.gms.ads;

import e.g.b.a.a.m_2;

public class AdError extends m_2 {
    public AdError(int code, String message) {
        super(code, message);
    }
}
