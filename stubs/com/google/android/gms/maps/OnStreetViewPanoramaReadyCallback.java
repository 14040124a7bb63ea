// Stand-in for Play Services (outside code that cannot be had): the user's callback for a ready Street View panorama.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
