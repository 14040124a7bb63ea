// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.cast;

public final class CastRemoteDisplay {
    public static final class CastRemoteDisplayOptions {
        Object zzalZ;
        Object zzamq;
        int zzamr;
    }
}
