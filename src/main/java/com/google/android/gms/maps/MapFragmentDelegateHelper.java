/*
 * Defers creating a map fragment's delegate until two inputs have arrived: the activity, through
 * the static setActivity, and the listener, through zza. Each setter calls createDelegateIfReady.
 * That method hands a new MapFragmentLifecycleDelegate to the listener and then replays any
 * callbacks that getMapAsync queued in the meantime. After that, zzAY returns the delegate, and
 * getMapAsync forwards to it directly instead of queuing.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.dynamic.zzf;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzai;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Map-fragment counterpart of the deferred helper. The delegate is created only once both the
 * activity and the listener are set, in either order.
 */
class MapFragmentDelegateHelper extends com.google.android.gms.dynamic.zza
{
	Activity activity;
	private final Fragment fragment;
	// Callbacks queued until the map delegate has been created.
	private final List pendingCallbacks = new ArrayList();
	protected zzf listener;


	// Sets the activity and creates the delegate if everything is ready.
	static void setActivity(MapFragmentDelegateHelper helper, Activity activity)
	{
		helper.activity = activity;
		helper.createDelegateIfReady();
	}

	MapFragmentDelegateHelper(Fragment nativeFragment)
	{
		this.fragment = nativeFragment;
	}


	@Override
	protected void zza(zzf listener)
	{
		this.listener = listener;
		createDelegateIfReady();
	}

	public void createDelegateIfReady()
	{
		// Needs the activity for the context and the listener to receive the delegate. An existing
		// delegate prevents a second creation.
		if ((this.activity != null) && (this.listener != null) && (zzAY() == null))
			try
			{
				// Initialisation runs before the delegate is requested from the creator.
				MapsInitializer.initialize(this.activity);

				// The activity is used twice: once to obtain the creator through zzai.zzbq, and
				// once, wrapped by zze.zzA, as the argument to zzH.
				IMapFragmentDelegate delegate = zzai.zzbq(this.activity).zzH(zze.zzA(this.activity));
				// With no delegate returned, callbacks stay queued and a later call can try again.
				if (delegate == null)
					return;
				// The replay below reads the delegate back through zzAY, so it runs only after the
				// listener has been handed the new delegate.
				this.listener.zza(new MapFragmentLifecycleDelegate(this.fragment, delegate));

				for (Iterator iterator = this.pendingCallbacks.iterator(); iterator.hasNext(); ) {
					((MapFragmentLifecycleDelegate)zzAY()).getMapAsync((OnMapReadyCallback)iterator.next());
				}
				// Cleared only after every queued callback has been forwarded.
				this.pendingCallbacks.clear();
			} catch (RemoteException remoteException) {
				// A RemoteException surfaces as the unchecked RuntimeRemoteException. A
				// GooglePlayServicesNotAvailableException is caught with no action, so no delegate
				// is set and callbacks stay queued.
				throw new RuntimeRemoteException(remoteException);
			} catch (GooglePlayServicesNotAvailableException e) { }
	}


	public void getMapAsync(OnMapReadyCallback callback)
	{
		// With a delegate present the callback goes straight to it. Otherwise it waits in
		// pendingCallbacks until createDelegateIfReady gets a delegate.
		if (zzAY() != null) {
			((MapFragmentLifecycleDelegate)zzAY()).getMapAsync(callback);
		} else this.pendingCallbacks.add(callback);
	}
}
