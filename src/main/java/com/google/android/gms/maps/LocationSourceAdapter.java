package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.zzp;

/**
 * Adapts a user LocationSource to the remote interface. On activation the remote listener is
 * wrapped in a LocationChangedRelay.
 */
class LocationSourceAdapter extends ILocationSourceDelegate.zza {
    final LocationSource a;

    LocationSourceAdapter(LocationSource source) {
        this.a = source;
    }

    @Override
    public void activate(zzp locationChangeListener) {
        this.a.activate(new LocationChangedRelay(locationChangeListener));
    }

    @Override
    public void deactivate() {
        this.a.deactivate();
    }
}
