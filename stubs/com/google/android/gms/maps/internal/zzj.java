// Stand-in for Play Services (outside code that cannot be had): the circle click callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzb;

public interface zzj {
    void zza(zzb circle);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzj {
    }
}
