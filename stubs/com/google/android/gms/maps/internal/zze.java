// Stand-in for Play Services (outside code that cannot be had): the camera-change callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.CameraPosition;

public interface zze {
    void onCameraChange(CameraPosition position);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zze {
    }
}
