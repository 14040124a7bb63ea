// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface zzu extends IInterface {
    abstract class zza {
        /** Wraps a binder read from a parcel; null stays null. */
        public static zzu zzbt(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
