// Stand-in for Play Services (outside code that cannot be had): the remote Street View fragment delegate.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

public interface IStreetViewPanoramaFragmentDelegate {
    void getStreetViewPanoramaAsync(zzaf callback) throws RemoteException;
}
