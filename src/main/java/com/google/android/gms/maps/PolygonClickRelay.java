/*
 * Passes a remote polygon click on to GoogleMap.OnPolygonClickListener. Each click builds a new
 * Polygon around the zzg reference, so the listener gets a fresh object each time, even for the
 * same polygon.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzz;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.internal.zzg;

/**
 * Binder stub that wraps the remote polygon in a Polygon before the listener sees it.
 */
class PolygonClickRelay extends zzz.zza {
    final GoogleMap.OnPolygonClickListener listener;

    PolygonClickRelay(GoogleMap.OnPolygonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void zza(zzg polygon) {
        this.listener.onPolygonClick(new Polygon(polygon));
    }
}
