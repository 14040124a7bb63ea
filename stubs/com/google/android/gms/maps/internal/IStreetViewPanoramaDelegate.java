// Stand-in for Play Services (outside code that cannot be had): the remote Street View panorama.
package com.google.android.gms.maps.internal;

public interface IStreetViewPanoramaDelegate {
}
