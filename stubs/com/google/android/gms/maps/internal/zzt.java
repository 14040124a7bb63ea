// Stand-in for Play Services (outside code that cannot be had): the callback that receives the remote map (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

public interface zzt {
    void zza(IGoogleMapDelegate map);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzt {
    }
}
