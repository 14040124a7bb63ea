// Stand-in for Play Services (outside code that cannot be had): a polygon on the map, holding its remote object.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzg;

public final class Polygon {
    public final zzg delegate;

    public Polygon(zzg delegate) {
        this.delegate = delegate;
    }
}
