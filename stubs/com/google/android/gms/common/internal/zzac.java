// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.common.internal;

/** Null checks. */
public final class zzac {
    public static <T> T zzb(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T zzw(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
