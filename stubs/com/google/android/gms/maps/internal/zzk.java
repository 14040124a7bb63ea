// Stand-in for Play Services (outside code that cannot be had): the ground-overlay click callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzc;

public interface zzk {
    void zza(zzc groundOverlay);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzk {
    }
}
