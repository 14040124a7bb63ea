package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzt;

/**
 * Binder stub that wraps the delivered map delegate in a GoogleMap before calling the user's
 * callback.
 */
class MapReadyRelay extends zzt.zza {
    final OnMapReadyCallback a;

    MapReadyRelay(OnMapReadyCallback callback) {
        this.a = callback;
    }

    @Override
    public void zza(IGoogleMapDelegate delegate) {
        a.onMapReady(new GoogleMap(delegate));
    }
}
