/*
 * Runs an operation that calls zzyl.zza with a fixed string and itself. It can be reached through
 * the Api.zzb overload, which casts its argument first, or through the zzyl overload directly.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyq;

class StopApplicationOperation extends zzyq {

    StopApplicationOperation(final GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public void zza(final Api.zzb zzb) throws RemoteException {
        // This cast throws ClassCastException if the client passed in is not a zzyl.
        final zzyl zzyl = (zzyl)zzb;
        try {
            zzyl.zza("", this);
        }catch (IllegalStateException ex) {
            // An IllegalStateException from the call completes the operation via zzch with 2001.
            this.zzch(2001);
        }
    }

    @Override
    public void zza(final zzyl zzyl) throws RemoteException {
        try {
            zzyl.zza("", this);
        }catch (IllegalStateException ex) {
            this.zzch(2001);
        }
    }
}
