// Stand-in for Play Services (outside code that cannot be had): the remote polygon.
package com.google.android.gms.maps.model.internal;

public interface zzg {
}
