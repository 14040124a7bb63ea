package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzy;
import com.google.android.gms.maps.model.PointOfInterest;

/**
 * Binder stub that passes the PointOfInterest on as-is, without wrapping.
 */
class PoiClickRelay extends zzy.zza {
    final GoogleMap.OnPoiClickListener a;

    PoiClickRelay(GoogleMap.OnPoiClickListener listener) {
        this.a = listener;
    }

    @Override
    public void zza(PointOfInterest poi) {
        this.a.onPoiClick(poi);
    }
}
