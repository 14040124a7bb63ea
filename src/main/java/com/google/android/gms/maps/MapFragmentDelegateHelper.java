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
	Activity c;
	private final Fragment a;
	// Callbacks queued until the map delegate has been created.
	private final List d = new ArrayList();
	protected zzf b;


	// Sets the activity and creates the delegate if everything is ready.
	static void access$100(MapFragmentDelegateHelper t, Activity activity)
	{
		t.c = activity;
		t.a();
	}

	MapFragmentDelegateHelper(Fragment nativeFragment)
	{
		this.a = nativeFragment;
	}


	@Override
	protected void zza(zzf listener)
	{
		this.b = listener;
		a();
	}

	public void a()
	{
		// Needs the activity for the context and the listener to receive the delegate. An existing
		// delegate prevents a second creation.
		if ((this.c != null) && (this.b != null) && (zzAY() == null))
			try
			{
				// Initialisation runs before the delegate is requested from the creator.
				MapsInitializer.initialize(this.c);

				IMapFragmentDelegate delegate = zzai.zzbq(this.c).zzH(zze.zzA(this.c));
				// With no delegate returned, callbacks stay queued and a later call can try again.
				if (delegate == null)
					return;
				this.b.zza(new MapFragmentLifecycleDelegate(this.a, delegate));

				for (Iterator iterator = this.d.iterator(); iterator.hasNext(); ) {
					OnMapReadyCallback callback = (OnMapReadyCallback)iterator.next();

					((MapFragmentLifecycleDelegate)zzAY()).getMapAsync(callback);
				}
				// Cleared only after every queued callback has been forwarded.
				this.d.clear();
			} catch (RemoteException remoteException) {
				throw new RuntimeRemoteException(remoteException);
			} catch (GooglePlayServicesNotAvailableException e) { }
	}


	public void a(OnMapReadyCallback callback)
	{
		if (zzAY() != null) {
			((MapFragmentLifecycleDelegate)zzAY()).getMapAsync(callback);
		} else this.d.add(callback);
	}
}
