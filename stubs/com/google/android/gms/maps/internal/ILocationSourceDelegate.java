// Stand-in for Play Services (outside code that cannot be had): the location source as the map sees it (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

public interface ILocationSourceDelegate {
    void activate(zzp listener);
    void deactivate();

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements ILocationSourceDelegate {
    }
}
