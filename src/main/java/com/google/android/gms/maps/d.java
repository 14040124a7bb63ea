package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.zzp;

/**
 * Adapts a user LocationSource to the remote interface. On activation the remote listener is
 * wrapped in c.
 */
class d extends ILocationSourceDelegate.zza {
    final LocationSource a;

    d(LocationSource source) {
        this.a = source;
    }

    @Override
    public void activate(zzp locationChangeListener) {
        this.a.activate(new c(locationChangeListener));
    }

    @Override
    public void deactivate() {
        this.a.deactivate();
    }
}
