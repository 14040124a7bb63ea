// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** An operation the host runs against a client; it keeps the result it is completed with. */
public abstract class zzyi {
    private Result result;

    protected zzyi(GoogleApiClient client) {
    }

    /** The result this operation gives for a failed status. */
    public abstract Result zzc(Status status);

    public void zzb(Result result) {
        this.result = result;
    }

    protected void zzch(int statusCode) {
        zzb(zzc(new Status(statusCode)));
    }

    protected void zza(Api.zzb client) throws RemoteException {
        zza((zzyl) client);
    }

    protected void zza(zzyl client) throws RemoteException {
    }

    /** What the host calls to run the operation. */
    public final void run(Api.zzb client) throws RemoteException {
        zza(client);
    }

    /** The result set so far, or null while the operation is pending. */
    public final Result getResult() {
        return result;
    }
}
