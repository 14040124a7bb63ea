// Stand-in for Play Services (outside code that cannot be had): the map-loaded callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

public interface zzr {
    void onMapLoaded();

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzr {
    }
}
