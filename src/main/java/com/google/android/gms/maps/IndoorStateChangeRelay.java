/*
 * Adapts a GoogleMap.OnIndoorStateChangeListener to the remote zzl callback, mapping its two
 * events one-to-one onto the listener's two methods.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzl;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.internal.zzd;

/**
 * Relays indoor events. An activated level wraps the remote building in an IndoorBuilding, while a
 * focus change carries no data.
 */
class IndoorStateChangeRelay extends zzl.zza {
    final GoogleMap.OnIndoorStateChangeListener listener;

    IndoorStateChangeRelay(GoogleMap.OnIndoorStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void zza(zzd indoorBuilding) {
        // Each activation builds a new IndoorBuilding around the remote zzd, so no wrapper is
        // shared between events.
        this.listener.onIndoorLevelActivated(new IndoorBuilding(indoorBuilding));
    }

    @Override
    public void onIndoorBuildingFocused() {
        this.listener.onIndoorBuildingFocused();
    }
}
