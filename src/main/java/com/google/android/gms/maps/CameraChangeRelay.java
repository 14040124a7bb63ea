package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Binder stub that passes the CameraPosition to the listener as-is.
 */
class CameraChangeRelay extends zze.zza {
    final GoogleMap.OnCameraChangeListener a;

    CameraChangeRelay(GoogleMap.OnCameraChangeListener listener) {
        this.a = listener;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        this.a.onCameraChange(position);
    }
}
