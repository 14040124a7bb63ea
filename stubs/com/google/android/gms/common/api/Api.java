// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzg;

public final class Api {
    /** Builds an API's client from its options. */
    public abstract static class zza {
        public abstract zze zza(Context context, Looper looper, zzg settings, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);
    }

    /** A connected client that operations run against. */
    public interface zzb {
    }

    /** A client as its builder hands it out. */
    public interface zze {
    }
}
