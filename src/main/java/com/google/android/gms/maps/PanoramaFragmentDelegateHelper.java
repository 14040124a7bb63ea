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
	Activity c;
	private final Fragment a;
	// Callbacks queued until the panorama delegate has been created.
	private final List d = new ArrayList();
	protected zzf b;


	// Sets the activity and creates the delegate if everything is ready.
	static void access$100(PanoramaFragmentDelegateHelper w, Activity activity)
	{
		w.c = activity;
		w.a();
	}

	PanoramaFragmentDelegateHelper(Fragment nativeFragment)
	{
		this.a = nativeFragment;
	}

	@Override
	protected void zza(zzf listener)
	{
		this.b = listener;
		a();
	}
	public void a() {
		// Creation waits for both the activity and the listener, and stops once a delegate is
		// present.
		if ((this.c != null) && (this.b != null) && (zzAY() == null))
			try
			{
				MapsInitializer.initialize(this.c);
				IStreetViewPanoramaFragmentDelegate delegate = zzai.zzbq(this.c).zzI(zze.zzA(this.c));
				// Handed over before the loop, because the loop reads the delegate back through
				// zzAY().
				this.b.zza(new PanoramaFragmentLifecycleDelegate(this.a, delegate));

				for (OnStreetViewPanoramaReadyCallback callback : (List<OnStreetViewPanoramaReadyCallback>) this.d) {
					((PanoramaFragmentLifecycleDelegate)zzAY()).getStreetViewPanoramaAsync(callback);
				}
				// Cleared after forwarding, so no callback is delivered twice.
				this.d.clear();
			} catch (RemoteException remoteException) {
				throw new RuntimeRemoteException(remoteException);
			} catch (GooglePlayServicesNotAvailableException e) { }
	}


	public void a(OnStreetViewPanoramaReadyCallback callback)
	{
		if (zzAY() != null) {
			((PanoramaFragmentLifecycleDelegate)zzAY()).getStreetViewPanoramaAsync(callback);
		} else this.d.add(callback);
	}
}
