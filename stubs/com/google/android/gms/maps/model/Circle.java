// Stand-in for Play Services (outside code that cannot be had): a circle on the map, holding its remote object.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzb;

public final class Circle {
    public final zzb delegate;

    public Circle(zzb delegate) {
        this.delegate = delegate;
    }
}
