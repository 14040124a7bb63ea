// Stand-in for Play Services (outside code that cannot be had): an indoor building on the map, holding its remote object.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzd;

public final class IndoorBuilding {
    public final zzd delegate;

    public IndoorBuilding(zzd delegate) {
        this.delegate = delegate;
    }
}
