// Stand-in for Play Services (outside code that cannot be had): the user's callback for a ready map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
