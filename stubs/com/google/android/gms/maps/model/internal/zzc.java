// Stand-in for Play Services (outside code that cannot be had): the remote ground overlay.
package com.google.android.gms.maps.model.internal;

public interface zzc {
}
