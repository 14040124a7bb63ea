// Stand-in for Play Services (outside code that cannot be had): the Street View panorama, holding its remote delegate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

/**
 * Lacks the camera methods the Play Services panorama has.
 */
public final class StreetViewPanorama {
    public final IStreetViewPanoramaDelegate delegate;

    public StreetViewPanorama(IStreetViewPanoramaDelegate delegate) {
        this.delegate = delegate;
    }
}
