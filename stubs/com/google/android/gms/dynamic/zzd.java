// Stand-in for Play Services (outside code that cannot be had): an object wrapped to cross a binder.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface zzd {
    class zza {
        /** Wraps the binder read from a parcel. */
        public static zzd zzcd(IBinder binder) {
            // A null binder still gives a wrapper here, where an AIDL asInterface gives null.
            return zze.zzA(binder);
        }
    }
}
