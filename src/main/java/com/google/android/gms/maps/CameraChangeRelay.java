/*
 * Adapts a GoogleMap.OnCameraChangeListener to the remote zze callback, so camera changes reported
 * by the map reach app code unchanged.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Binder stub that passes the CameraPosition to the listener as-is.
 */
class CameraChangeRelay extends zze.zza {
    final GoogleMap.OnCameraChangeListener listener;

    CameraChangeRelay(GoogleMap.OnCameraChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        this.listener.onCameraChange(position);
    }
}
