package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzz;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.internal.zzg;

/**
 * Binder stub that wraps the remote polygon in a Polygon before the listener sees it.
 */
class PolygonClickRelay extends zzz.zza {
    final GoogleMap.OnPolygonClickListener a;

    PolygonClickRelay(GoogleMap.OnPolygonClickListener listener) {
        this.a = listener;
    }

    @Override
    public void zza(zzg polygon) {
        this.a.onPolygonClick(new Polygon(polygon));
    }
}
