// Stand-in for Play Services (outside code that cannot be had): the games client's binder callbacks.
package com.google.android.gms.games.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface IGamesCallbacks extends IInterface {
    class Stub {
        /** Wraps the binder read from a parcel. */
        public static IGamesCallbacks zzcQ(IBinder binder) {
            // A null binder still gives a wrapper here, where an AIDL asInterface gives null.
            return () -> binder;
        }
    }
}
