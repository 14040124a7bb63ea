// Stand-in for Play Services (outside code that cannot be had): a ground overlay on the map, holding its remote object.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.zzc;

public final class GroundOverlay {
    public final zzc delegate;

    public GroundOverlay(zzc delegate) {
        this.delegate = delegate;
    }
}
