// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

/** Hash combining. */
public final class zzbum {
    public static int zzH(int hash, Integer value) {
        return 31 * hash + (value == null ? 0 : value.hashCode());
    }

    public static int zzf(int hash, Long value) {
        return 31 * hash + (value == null ? 0 : value.hashCode());
    }
}
