/*
 * Used by both the fragment and the view lifecycle delegates as the receiving end of
 * getStreetViewPanoramaAsync. Each zza call builds a new StreetViewPanorama around the delivered
 * delegate. A null callback is not checked and fails only on delivery.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzaf;

/**
 * Binder stub that wraps the delivered panorama delegate in a StreetViewPanorama before calling
 * the user's callback.
 */
class PanoramaReadyRelay extends zzaf.zza {
    final OnStreetViewPanoramaReadyCallback callback;

    PanoramaReadyRelay(OnStreetViewPanoramaReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void zza(IStreetViewPanoramaDelegate delegate) {
        callback.onStreetViewPanoramaReady(new StreetViewPanorama(delegate));
    }
}
