/*
 * Ties a platform Fragment to a remote IMapFragmentDelegate. Each method makes exactly one call on
 * that delegate, so the remote map receives the same lifecycle events, in the same order, as the
 * fragment. Only onCreate, onCreateView and onInflate reshape their arguments before the call. The
 * fragment is kept only so that onCreate can read its arguments bundle. getMapAsync gives the
 * remote side a MapReadyRelay, which it calls later to deliver the map.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzah;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Forwards each fragment lifecycle call to the remote map fragment delegate. Every RemoteException
 * is rethrown as an unchecked RuntimeRemoteException.
 */
class MapFragmentLifecycleDelegate implements MapLifecycleDelegate {

    /**
     * Target of every call. It is final and set in the constructor, so one instance serves one
     * remote fragment for its whole life.
     */
    private final IMapFragmentDelegate delegate;
    /**
     * Read only by onCreate, which takes the map options from its arguments.
     */
    private final Fragment fragment;

    /**
     * Both references pass through zzac.zzw before they are stored in final fields, so later calls
     * never swap either one.
     */
    public MapFragmentLifecycleDelegate(Fragment nativeFragment, IMapFragmentDelegate delegate) {
        this.delegate = zzac.zzw(delegate);
        this.fragment = zzac.zzw(nativeFragment);
    }

    /**
     * Ambient-mode entry passes the details bundle to the delegate unchanged.
     */
    public void onEnterAmbient(Bundle ambientDetails) {
        try {
            this.delegate.onEnterAmbient(ambientDetails);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Counterpart of onEnterAmbient, with no data sent across.
     */
    public void onExitAmbient() {
        try {
            this.delegate.onExitAmbient();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * The callback is not run here. It runs only when the remote side calls the relay's zza, which
     * builds a GoogleMap around the delivered delegate.
     */
    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        try {
            // The callback is wrapped in a MapReadyRelay stub so the map can be delivered back
            // across the binder.
            this.delegate.getMapAsync(new MapReadyRelay(callback));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * When savedInstanceState is non-null, that same bundle object goes to zzah.zza and then to
     * the delegate; no new bundle is made. Example: a null state with arguments holding MapOptions
     * gives a fresh Bundle, and a null state with no arguments sends an empty Bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // A null saved state is replaced by an empty bundle, so the map options still have
            // somewhere to go.
            Bundle arguments = savedInstanceState == null ? new Bundle() : savedInstanceState;
            // Pass map options from the fragment arguments on to the delegate.
            Bundle nativeArguments = this.fragment.getArguments();
            // The options are copied only when the fragment arguments exist and hold "MapOptions".
            // Otherwise the delegate sees the saved state alone.
            if (nativeArguments != null && nativeArguments.containsKey("MapOptions")) {
                zzah.zza(arguments, "MapOptions", nativeArguments.getParcelable("MapOptions"));
            }

            // Always reached when nothing throws, including the case where no options were found.
            this.delegate.onCreate(arguments);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * A RemoteException is rethrown before the unwrapping step, so the cast to View runs only on a
     * value the delegate actually returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Declared outside the try so that the unwrap and cast can run after the exception
        // handling.
        zzd wrappedView;
        try {
            // Inflater and container are wrapped so they can cross the binder.
            wrappedView = this.delegate.onCreateView(zze.zzA(layoutInflater), zze.zzA(container), savedInstanceState);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }

        // The remote side returns a wrapped view, and this unwraps it into the view the fragment
        // attaches.
        return (View) zze.zzE(wrappedView);
    }

    /**
     * Forwarded as is; the fields are final and nothing local is released.
     */
    @Override
    public void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Unlike onCreate, this takes the map options from the inflation options bundle, not from the
     * fragment's arguments.
     */
    @Override
    public void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
        // options must be non-null. A missing "MapOptions" key makes getParcelable return null,
        // and that null is passed on to the delegate.
        GoogleMapOptions mapOptions = options.getParcelable("MapOptions");
        // The activity is wrapped with zze.zzA before crossing, in the same way onCreateView wraps
        // its inflater and container.
        try {
            this.delegate.onInflate(zze.zzA(activity), mapOptions, savedInstanceState);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Low memory, pause, resume, start and stop carry no data; each is a single remote call with
     * the same exception handling.
     */
    @Override
    public void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * The platform later hands this bundle back as savedInstanceState in onCreate, where
     * MapOptions may be added to it before it is forwarded.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The delegate writes its state straight into outState.
            this.delegate.onSaveInstanceState(outState);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }


}
