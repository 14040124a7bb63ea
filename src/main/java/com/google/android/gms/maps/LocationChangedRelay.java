/*
 * Carries locations from app code into the map: LocationSourceAdapter hands one of these to a
 * LocationSource, whose onLocationChanged calls are sent on to the remote zzp through zze.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Pushes locations from a user LocationSource to the map's remote listener. A RemoteException is
 * rethrown unchecked.
 */
class LocationChangedRelay implements LocationSource.OnLocationChangedListener {
    final zzp listener;

    LocationChangedRelay(zzp listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            this.listener.zze(location);
        } catch (RemoteException remoteException) {
            // Wrapping is needed because onLocationChanged does not declare RemoteException.
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
