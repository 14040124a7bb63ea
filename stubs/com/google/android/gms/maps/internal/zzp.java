// Stand-in for Play Services (outside code that cannot be had): the map's remote listener for new locations.
package com.google.android.gms.maps.internal;

import android.location.Location;
import android.os.RemoteException;

public interface zzp {
    void zze(Location location) throws RemoteException;
}
