/*
 * Adapts a GoogleMap.OnCameraMoveStartedListener to the remote zzi callback, so each move-start
 * event is handed straight to app code.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzi;

/**
 * Binder stub that passes the gesture code to the listener unchanged.
 */
class CameraMoveStartedRelay extends zzi.zza {
    final GoogleMap.OnCameraMoveStartedListener listener;

    CameraMoveStartedRelay(GoogleMap.OnCameraMoveStartedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCameraMoveStarted(int gesture) {
        this.listener.onCameraMoveStarted(gesture);
    }
}
