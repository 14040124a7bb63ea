/*
 * Exposes an app's LocationSource to the map through ILocationSourceDelegate. activate and
 * deactivate pass straight through, but activate first wraps the map's zzp listener so the source
 * can push locations back.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.zzp;

/**
 * Adapts a user LocationSource to the remote interface. On activation the remote listener is
 * wrapped in a LocationChangedRelay.
 */
class LocationSourceAdapter extends ILocationSourceDelegate.zza {
    final LocationSource source;

    LocationSourceAdapter(LocationSource source) {
        this.source = source;
    }

    @Override
    public void activate(zzp locationChangeListener) {
        // A new relay is created on each activate call.
        this.source.activate(new LocationChangedRelay(locationChangeListener));
    }

    @Override
    public void deactivate() {
        this.source.deactivate();
    }
}
