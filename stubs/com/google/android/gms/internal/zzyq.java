// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** An operation whose result is its status alone. */
public abstract class zzyq extends zzyi {
    protected zzyq(GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result zzc(Status status) {
        return status;
    }

    public void zze(int statusCode, String message) {
        zzb(new Status(statusCode, message));
    }
}
