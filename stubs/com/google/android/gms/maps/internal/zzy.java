// Stand-in for Play Services (outside code that cannot be had): the point-of-interest click callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.PointOfInterest;

public interface zzy {
    void zza(PointOfInterest poi);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzy {
    }
}
