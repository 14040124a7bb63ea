// Stand-in for Play Services (outside code that cannot be had): the remote map fragment delegate.
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Unlike the Play Services interface, which extends IInterface, this stub extends nothing, so it
 * has no asBinder().
 */
public interface IMapFragmentDelegate {
    void onEnterAmbient(Bundle details) throws RemoteException;
    void onExitAmbient() throws RemoteException;
    void getMapAsync(zzt callback) throws RemoteException;
    void onCreate(Bundle savedInstanceState) throws RemoteException;
    zzd onCreateView(zzd inflater, zzd container, Bundle savedInstanceState) throws RemoteException;
    void onDestroy() throws RemoteException;
    void onDestroyView() throws RemoteException;
    void onInflate(zzd activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;
    void onLowMemory() throws RemoteException;
    void onPause() throws RemoteException;
    void onResume() throws RemoteException;
    void onSaveInstanceState(Bundle outState) throws RemoteException;
    void onStart() throws RemoteException;
    void onStop() throws RemoteException;
}
