// Stand-in for Play Services (outside code that cannot be had): hands out the creator of remote map and Street View delegates.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class zzai {
    /** The creator zzbq hands out; none means Play Services is not available. A run sets it. */
    public static Creator creator;

    /**
     * Returns the stored creator and ignores context; Play Services checks availability and loads
     * the creator from its own package.
     */
    public static Creator zzbq(Context context) throws GooglePlayServicesNotAvailableException {
        if (creator == null) {
            throw new GooglePlayServicesNotAvailableException();
        }
        return creator;
    }

    public interface Creator {
        IStreetViewPanoramaViewDelegate zza(zzd context, StreetViewPanoramaOptions options) throws RemoteException;
        IMapFragmentDelegate zzH(zzd activity) throws RemoteException;
        IStreetViewPanoramaFragmentDelegate zzI(zzd activity) throws RemoteException;
    }
}
