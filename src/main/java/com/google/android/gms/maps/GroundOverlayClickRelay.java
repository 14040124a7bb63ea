package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzk;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.internal.zzc;

/**
 * Binder stub that wraps the remote overlay in a GroundOverlay, so the listener receives the
 * public type.
 */
class GroundOverlayClickRelay extends zzk.zza {
    final GoogleMap.OnGroundOverlayClickListener a;

    GroundOverlayClickRelay(GoogleMap.OnGroundOverlayClickListener listener) {
        this.a = listener;
    }

    @Override
    public void zza(zzc groundOverlay) {
        this.a.onGroundOverlayClick(new GroundOverlay(groundOverlay));
    }
}
