// Stand-in for Play Services (outside code that cannot be had): the map camera's position.
package com.google.android.gms.maps.model;

public class CameraPosition {
}
