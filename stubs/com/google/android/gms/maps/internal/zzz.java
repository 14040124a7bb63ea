// Stand-in for Play Services (outside code that cannot be had): the polygon click callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzg;

public interface zzz {
    void zza(zzg polygon);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzz {
    }
}
