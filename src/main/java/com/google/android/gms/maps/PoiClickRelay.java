/*
 * Passes a remote POI click on to GoogleMap.OnPoiClickListener. Unlike the polygon and polyline
 * relays, this one delivers the PointOfInterest as received, with no wrapper built.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzy;
import com.google.android.gms.maps.model.PointOfInterest;

/**
 * Binder stub that passes the PointOfInterest on as-is, without wrapping.
 */
class PoiClickRelay extends zzy.zza {
    final GoogleMap.OnPoiClickListener listener;

    PoiClickRelay(GoogleMap.OnPoiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void zza(PointOfInterest poi) {
        this.listener.onPoiClick(poi);
    }
}
