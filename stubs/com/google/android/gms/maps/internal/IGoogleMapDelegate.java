// Stand-in for Play Services (outside code that cannot be had): the remote map.
package com.google.android.gms.maps.internal;

public interface IGoogleMapDelegate {
}
