// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

/** Told how a sent request ended. */
public interface zzyx {
    void zzC(long requestId);

    void zza(long requestId, int statusCode, Object customData);
}
