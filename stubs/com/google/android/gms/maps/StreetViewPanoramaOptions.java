// Stand-in for Play Services (outside code that cannot be had): the options of a Street View panorama.
package com.google.android.gms.maps;

public class StreetViewPanoramaOptions {
}
