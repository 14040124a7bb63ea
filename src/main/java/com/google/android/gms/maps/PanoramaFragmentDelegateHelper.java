/*
 * Delays creating the Street View fragment delegate until both an activity, set through
 * setActivity, and a zzf listener, set through zza, are present; whichever arrives second triggers
 * createDelegateIfReady. Until then, getStreetViewPanoramaAsync queues callbacks. They are flushed
 * to the new PanoramaFragmentLifecycleDelegate right after it is handed to the listener.
 * Throughout, a non-null zzAY() is taken to mean that the delegate exists.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.dynamic.zzf;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzai;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Street View fragment counterpart of the deferred helper. The delegate is created only after both
 * the activity and the listener are set, in either order.
 */
class PanoramaFragmentDelegateHelper extends com.google.android.gms.dynamic.zza
{
	/**
	 * Package-visible and set through the static setActivity. While it is null, creation stays
	 * pending.
	 */
	Activity activity;
	private final Fragment fragment;
	// Callbacks queued until the panorama delegate has been created.
	private final List pendingCallbacks = new ArrayList();
	/**
	 * Set by zza. A null value also keeps creation pending.
	 */
	protected zzf listener;


	// Sets the activity and creates the delegate if everything is ready.
	static void setActivity(PanoramaFragmentDelegateHelper helper, Activity activity)
	{
		helper.activity = activity;
		helper.createDelegateIfReady();
	}

	PanoramaFragmentDelegateHelper(Fragment nativeFragment)
	{
		this.fragment = nativeFragment;
	}

	@Override
	protected void zza(zzf listener)
	{
		this.listener = listener;
		createDelegateIfReady();
	}
	/**
	 * Calling this again after a delegate was created does nothing, because zzAY() is then
	 * non-null.
	 */
	public void createDelegateIfReady() {
		// Creation waits for both the activity and the listener, and stops once a delegate is
		// present.
		if ((this.activity != null) && (this.listener != null) && (zzAY() == null))
			try
			{
				// Must run before the zzai.zzbq lookup. If Play services is unavailable, the empty
				// catch leaves no delegate and keeps the queue, so a later call can try again.
				MapsInitializer.initialize(this.activity);
				IStreetViewPanoramaFragmentDelegate delegate = zzai.zzbq(this.activity).zzI(zze.zzA(this.activity));
				// Handed over before the loop, because the loop reads the delegate back through
				// zzAY().
				this.listener.zza(new PanoramaFragmentLifecycleDelegate(this.fragment, delegate));

				for (OnStreetViewPanoramaReadyCallback callback : (List<OnStreetViewPanoramaReadyCallback>) this.pendingCallbacks) {
					((PanoramaFragmentLifecycleDelegate)zzAY()).getStreetViewPanoramaAsync(callback);
				}
				// Cleared after forwarding, so no callback is delivered twice.
				this.pendingCallbacks.clear();
			} catch (RemoteException remoteException) {
				throw new RuntimeRemoteException(remoteException);
			} catch (GooglePlayServicesNotAvailableException e) { }
	}


	/**
	 * Callbacks queued before creation are later delivered in the order they were added.
	 */
	public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback)
	{
		if (zzAY() != null) {
			((PanoramaFragmentLifecycleDelegate)zzAY()).getStreetViewPanoramaAsync(callback);
		} else this.pendingCallbacks.add(callback);
	}
}
