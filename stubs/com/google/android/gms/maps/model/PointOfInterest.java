// Stand-in for Play Services (outside code that cannot be had): a point of interest that was clicked.
package com.google.android.gms.maps.model;

public class PointOfInterest {
}
