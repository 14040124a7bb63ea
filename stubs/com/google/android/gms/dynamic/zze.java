// Stand-in for Play Services (outside code that cannot be had): wraps and unwraps objects that cross a binder.
package com.google.android.gms.dynamic;

public final class zze implements zzd {
    private final Object wrapped;

    private zze(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static zzd zzA(Object object) {
        return new zze(object);
    }

    public static Object zzE(zzd wrapper) {
        return ((zze) wrapper).wrapped;
    }
}
