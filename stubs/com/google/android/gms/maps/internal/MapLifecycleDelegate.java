// Stand-in for Play Services (outside code that cannot be had): the lifecycle calls a map fragment passes to its delegate.
package com.google.android.gms.maps.internal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.OnMapReadyCallback;

public interface MapLifecycleDelegate {
    void getMapAsync(OnMapReadyCallback callback);
    void onCreate(Bundle savedInstanceState);
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void onDestroy();
    void onDestroyView();
    void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);
    void onLowMemory();
    void onPause();
    void onResume();
    void onSaveInstanceState(Bundle outState);
    void onStart();
    void onStop();
}
