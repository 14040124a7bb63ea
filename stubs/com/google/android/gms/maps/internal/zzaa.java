// Stand-in for Play Services (outside code that cannot be had): the polyline click callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.internal.IPolylineDelegate;

public interface zzaa {
    void zza(IPolylineDelegate polyline);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzaa {
    }
}
