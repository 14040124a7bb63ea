// Stand-in for Play Services (outside code that cannot be had): the remote Street View view delegate.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

public interface IStreetViewPanoramaViewDelegate {
    void getStreetViewPanoramaAsync(zzaf callback) throws RemoteException;
}
