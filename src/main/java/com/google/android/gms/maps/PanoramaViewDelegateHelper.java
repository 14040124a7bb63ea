/*
 * Delays creating a Street View panorama view delegate until a zzf listener arrives through zza.
 * There is no activity to wait for, because the constructor fixes the context, container and
 * options. Callbacks requested before that are queued and flushed in order once the new
 * PanoramaViewLifecycleDelegate has reached the listener. A non-null zzAY() marks the delegate as
 * created.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.dynamic.zzf;
import com.google.android.gms.maps.internal.zzai;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds panorama callbacks until a delegate exists; the container, context and options given here
 * are used only to build that delegate.
 */
class PanoramaViewDelegateHelper extends com.google.android.gms.dynamic.zza {
    /**
     * Used only to build the PanoramaViewLifecycleDelegate.
     */
    private final ViewGroup container;
    /**
     * Used twice during creation: for the zzai.zzbq lookup, and wrapped with zze.zzA as the first
     * argument of its zza.
     */
    private final Context context;
    // Callbacks queued until the panorama delegate has been created.
    private final List pendingCallbacks = new ArrayList();
    /**
     * Stored even when null; a null value prevents creation.
     */
    protected zzf listener;
    /**
     * Passed unchanged to the remote creation call; this class never checks it.
     */
    private final StreetViewPanoramaOptions options;

    /**
     * Passes the callback straight on if a delegate exists; otherwise queues it for zza to forward
     * later.
     */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        if (zzAY() != null) {
            ((PanoramaViewLifecycleDelegate) zzAY()).getStreetViewPanoramaAsync(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Once a delegate exists, a later call still replaces listener but creates nothing.
     */
    @Override
    protected void zza(zzf listener) {
        this.listener = listener;
        // Creation is skipped when the listener is null or a delegate is already present.
        if (this.listener != null && zzAY() == null) {
            try {
                // The nested calls depend on each other: zzai.zzbq(context) must succeed, its zza
                // must build the remote view delegate from the wrapped context and options, and
                // the wrapper must reach the listener before the loop reads it back.
                listener.zza(new PanoramaViewLifecycleDelegate(this.container,
                        zzai.zzbq(this.context).zza(zze.zzA(this.context), this.options)));
                // The delegate is handed to the listener before this loop because the loop reads
                // it back through zzAY().
                Iterator it = this.pendingCallbacks.iterator();
                // Example: with two callbacks queued before zza, both go to the new delegate in
                // queue order and the list is then emptied. A third request after that goes
                // straight to the delegate.
                while (it.hasNext()) {
                    ((PanoramaViewLifecycleDelegate) zzAY())
                            .getStreetViewPanoramaAsync((OnStreetViewPanoramaReadyCallback) it.next());
                }
                // Cleared after forwarding, so each queued callback is delivered exactly once.
                this.pendingCallbacks.clear();
            } catch (RemoteException remoteException) {
                // Remote failures are rethrown unchecked. An unavailable Play services leaves the
                // delegate unset and the queue intact.
                throw new RuntimeRemoteException(remoteException);
            } catch (GooglePlayServicesNotAvailableException ignored) { }
        }

    }

    /**
     * No argument is checked here. The container, context and options are first used when zza
     * creates the delegate.
     */
    PanoramaViewDelegateHelper(ViewGroup container, Context context, StreetViewPanoramaOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }
}
