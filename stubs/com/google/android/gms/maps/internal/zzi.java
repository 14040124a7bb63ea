// Stand-in for Play Services (outside code that cannot be had): the camera-move-started callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

public interface zzi {
    void onCameraMoveStarted(int reason);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzi {
    }
}
