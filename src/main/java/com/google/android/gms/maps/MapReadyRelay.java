/*
 * MapFragmentLifecycleDelegate.getMapAsync creates this relay. Each zza call wraps the delivered
 * delegate in a new GoogleMap, so two deliveries would give two distinct GoogleMap objects.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzt;

/**
 * Binder stub that wraps the delivered map delegate in a GoogleMap before calling the user's
 * callback.
 */
class MapReadyRelay extends zzt.zza {
    final OnMapReadyCallback callback;

    MapReadyRelay(OnMapReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void zza(IGoogleMapDelegate delegate) {
        callback.onMapReady(new GoogleMap(delegate));
    }
}
