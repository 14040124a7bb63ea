// Stand-in for Play Services (outside code that cannot be had): the indoor-state callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.zzd;

public interface zzl {
    void zza(zzd building);
    void onIndoorBuildingFocused();

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzl {
    }
}
