/*
 * Adapts a GoogleMap.OnCircleClickListener to the remote zzj callback, building a public Circle
 * for each click.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzj;
import com.google.android.gms.maps.model.Circle;

/**
 * Binder stub that wraps the remote circle in a Circle before the listener sees it.
 */
class CircleClickRelay extends zzj.zza {
    final GoogleMap.OnCircleClickListener listener;

    CircleClickRelay(GoogleMap.OnCircleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void zza(com.google.android.gms.maps.model.internal.zzb circle) {
        // A new Circle wrapper is created on every click rather than reused.
        this.listener.onCircleClick(new Circle(circle));
    }
}
