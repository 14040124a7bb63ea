/*
 * Connects a Street View fragment to its remote IStreetViewPanoramaFragmentDelegate. Its one
 * operation, getStreetViewPanoramaAsync, is called by PanoramaFragmentDelegateHelper for every
 * queued and later callback.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Lifecycle delegate of a Street View fragment, the counterpart of MapFragmentLifecycleDelegate:
 * holds the fragment and its remote delegate. Every RemoteException is rethrown as an unchecked
 * RuntimeRemoteException.
 */
class PanoramaFragmentLifecycleDelegate {

    private final IStreetViewPanoramaFragmentDelegate delegate;
    private final Fragment fragment;

    public PanoramaFragmentLifecycleDelegate(Fragment nativeFragment,
            IStreetViewPanoramaFragmentDelegate delegate) {
        // Both arguments pass through zzac.zzw before they are stored in final fields.
        this.delegate = zzac.zzw(delegate);
        this.fragment = zzac.zzw(nativeFragment);
    }

    /**
     * Each call wraps its callback in its own PanoramaReadyRelay. Passing the same callback twice
     * makes two relays, and the callback runs only when the remote side calls a relay.
     */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        try {
            // The callback is wrapped in a PanoramaReadyRelay stub so the panorama can be delivered
            // back across the binder.
            this.delegate.getStreetViewPanoramaAsync(new PanoramaReadyRelay(callback));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
