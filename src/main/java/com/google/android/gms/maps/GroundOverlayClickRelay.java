/*
 * Adapts a GoogleMap.OnGroundOverlayClickListener to the remote zzk callback, so overlay clicks
 * reported by the map reach app code.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzk;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.internal.zzc;

/**
 * Binder stub that wraps the remote overlay in a GroundOverlay, so the listener receives the
 * public type.
 */
class GroundOverlayClickRelay extends zzk.zza {
    final GoogleMap.OnGroundOverlayClickListener listener;

    GroundOverlayClickRelay(GoogleMap.OnGroundOverlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void zza(zzc groundOverlay) {
        // A new GroundOverlay is built on every click rather than reused.
        this.listener.onGroundOverlayClick(new GroundOverlay(groundOverlay));
    }
}
