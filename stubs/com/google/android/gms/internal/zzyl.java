// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzf;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;

import java.util.ArrayList;
import java.util.List;

/** The Cast client: records each application or session call, or throws what it is told to. */
public class zzyl implements Api.zzb, Api.zze {
    /** The constructor's arguments, in order. */
    public final Object[] args;
    /** Each call: its name, then its arguments. */
    public final List<Object[]> calls = new ArrayList<>();
    /** Thrown by the next calls when set. */
    public RuntimeException failure;

    public zzyl(Context context, Looper looper, zzg settings, Object zzalZ, Object zzamb, Object zzama, Object extras,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        args = new Object[] {context, looper, settings, zzalZ, zzamb, zzama, extras, callbacks, listener};
    }

    /**
     * Nothing reaches a Cast device: each call is only recorded, or the preset failure is thrown.
     */
    private void call(Object... call) {
        if (failure != null) {
            throw failure;
        }
        calls.add(call);
    }

    public void zza(String applicationId, String sessionId, zzyi operation) {
        call("zza", applicationId, sessionId, operation);
    }

    public void zza(String sessionId, boolean flag, zzyi operation) {
        call("zza", sessionId, flag, operation);
    }

    public void zza(String applicationId, LaunchOptions options, zzyi operation) {
        call("zza", applicationId, options, operation);
    }

    public void zza(String namespace, String message, zzf channel, zzyi operation) {
        call("zza", namespace, message, channel, operation);
    }

    public void zzb(zzyi operation) {
        call("zzb", operation);
    }

    public void zza(String sessionId, zzyi operation) {
        call("zza", sessionId, operation);
    }
}
