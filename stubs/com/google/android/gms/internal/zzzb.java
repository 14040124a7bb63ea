// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;

/** The remote-display client. */
public class zzzb implements Api.zze {
    /** The constructor's arguments, in order. */
    public final Object[] args;

    public zzzb(Context context, Looper looper, zzg settings, Object zzalZ, Bundle config, Object zzamq,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        args = new Object[] {context, looper, settings, zzalZ, config, zzamq, callbacks, listener};
    }
}
