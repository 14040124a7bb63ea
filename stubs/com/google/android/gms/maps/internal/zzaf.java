// Stand-in for Play Services (outside code that cannot be had): the callback that receives the remote Street View panorama (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

public interface zzaf {
    void zza(IStreetViewPanoramaDelegate panorama);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzaf {
    }
}
