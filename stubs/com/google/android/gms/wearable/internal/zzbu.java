// Stand-in for Play Services (outside code that cannot be had): a wearable-service binder interface.
package com.google.android.gms.wearable.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface zzbu extends IInterface {
    class zza {
        /** Wraps the binder read from a parcel. */
        public static zzbu zzfv(IBinder binder) {
            // A null binder still yields a wrapper; AIDL stubs return null.
            return () -> binder;
        }
    }
}
