/*
 * Delivers a finished snapshot through either of two entry points, the plain Bitmap one or the
 * wrapped zzG one. Both end in the same callback method, so the user callback cannot tell which
 * one the remote side used.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.maps.internal.zzag;

/**
 * Relays a finished snapshot to the user callback. The remote side may pass the bitmap directly or
 * wrapped.
 */
class SnapshotReadyRelay extends zzag.zza {
    /**
     * Stored without a null check; a null callback fails only when a snapshot arrives.
     */
    final GoogleMap.SnapshotReadyCallback callback;

    SnapshotReadyRelay(GoogleMap.SnapshotReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        // The bitmap is passed on untouched, whether or not it is null.
        this.callback.onSnapshotReady(snapshot);
    }

    // Same callback, with the bitmap passed in a wrapper.
    @Override
    public void zzG(zzd bitmap) {
        // The unwrapped object is cast to Bitmap, so the wrapper must hold one.
        this.callback.onSnapshotReady((Bitmap) zze.zzE(bitmap));
    }
}
