// Stand-in for Google Play services' com.google.android.gms.common.internal.Preconditions.
package com.google.android.gms.common.internal;

public class Preconditions {
    /** Throws NullPointerException(String.valueOf(errorMessage)) when reference is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
