/*
 * Passes the remote map-loaded call on to a user callback. The callback is stored without a null
 * check, so a null callback fails only when onMapLoaded arrives.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzr;

/**
 * Binder stub that relays the map-loaded event to the user callback unchanged.
 */
class MapLoadedRelay extends zzr.zza {
    final GoogleMap.OnMapLoadedCallback callback;

    MapLoadedRelay(GoogleMap.OnMapLoadedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMapLoaded() {
        callback.onMapLoaded();
    }
}
