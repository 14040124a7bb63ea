package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzj;
import com.google.android.gms.maps.model.Circle;

/**
 * Binder stub that wraps the remote circle in a Circle before the listener sees it.
 */
class CircleClickRelay extends zzj.zza {
    final GoogleMap.OnCircleClickListener a;

    CircleClickRelay(GoogleMap.OnCircleClickListener listener) {
        this.a = listener;
    }

    @Override
    public void zza(com.google.android.gms.maps.model.internal.zzb circle) {
        this.a.onCircleClick(new Circle(circle));
    }
}
