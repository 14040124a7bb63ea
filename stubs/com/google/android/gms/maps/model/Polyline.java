// Stand-in for Play Services (outside code that cannot be had): a polyline on the map, holding its remote object.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IPolylineDelegate;

public final class Polyline {
    public final IPolylineDelegate delegate;

    public Polyline(IPolylineDelegate delegate) {
        this.delegate = delegate;
    }
}
