// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK); LoadAdError extends it.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Error code, e.g. 3 for no fill. */
    public int getCode() {
        return code;
    }

    /** Error message. */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
