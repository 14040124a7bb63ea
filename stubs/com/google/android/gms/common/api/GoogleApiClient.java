// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.common.api;

import android.os.Bundle;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
    }
}
