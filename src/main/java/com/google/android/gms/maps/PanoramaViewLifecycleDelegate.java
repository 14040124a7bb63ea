/*
 * Wraps the remote IStreetViewPanoramaViewDelegate that PanoramaViewDelegateHelper creates,
 * together with the panorama's container, and forwards panorama requests to it through
 * PanoramaReadyRelay.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Lifecycle delegate of a Street View panorama view: holds the view's container and its remote
 * delegate. Every RemoteException is rethrown as an unchecked RuntimeRemoteException.
 */
class PanoramaViewLifecycleDelegate {

    /**
     * Final, so one wrapper stays tied to one container.
     */
    private final ViewGroup container;
    private final IStreetViewPanoramaViewDelegate delegate;

    public PanoramaViewLifecycleDelegate(ViewGroup container, IStreetViewPanoramaViewDelegate delegate) {
        // Both arguments pass through zzac.zzw before they are stored.
        this.container = zzac.zzw(container);
        this.delegate = zzac.zzw(delegate);
    }

    /**
     * Each call uses a new relay. The callback runs only when the remote side calls that relay.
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
