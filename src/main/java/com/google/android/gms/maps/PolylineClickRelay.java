/*
 * Passes a remote polyline click on to GoogleMap.OnPolylineClickListener. Each click builds a new
 * Polyline around the IPolylineDelegate, so two clicks on one line give two distinct Polyline
 * objects. The listener is stored without a null check.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzaa;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.internal.IPolylineDelegate;

/**
 * Binder stub that wraps the remote polyline delegate in a Polyline before the listener sees it.
 */
class PolylineClickRelay extends zzaa.zza {
    final GoogleMap.OnPolylineClickListener listener;

    PolylineClickRelay(GoogleMap.OnPolylineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void zza(IPolylineDelegate polylineDelegate) {
        this.listener.onPolylineClick(new Polyline(polylineDelegate));
    }
}
