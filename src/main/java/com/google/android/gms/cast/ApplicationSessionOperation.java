/*
 * Carries an application id and a session id. When run, it hands both ids and itself to zzyl.zza.
 * The two fields are final and set only by the constructor.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyq;

class ApplicationSessionOperation extends zzyq {
    final String applicationId;
    final String sessionId;

    ApplicationSessionOperation(final GoogleApiClient googleApiClient, final String applicationId, final String sessionId) {
        super(googleApiClient);
        this.applicationId = applicationId;
        this.sessionId = sessionId;
    }

    /**
     * Both overloads make the same call. An IllegalArgumentException or IllegalStateException from
     * zzyl completes the request with status 2001 instead of reaching the caller.
     */
    @Override
    public void zza(final Api.zzb zzb) throws RemoteException {
        // A client that is not a zzyl fails this cast with a ClassCastException, which the catch
        // below does not cover.
        final zzyl zzyl = (zzyl)zzb;
        try {
            zzyl.zza(this.applicationId, this.sessionId, this);
        }catch (IllegalArgumentException | IllegalStateException ex) {
            this.zzch(2001);
        }
    }

    /**
     * For callers that already hold a zzyl, so no cast is needed.
     */
    @Override
    public void zza(final zzyl zzyl) throws RemoteException {
        try {
            zzyl.zza(this.applicationId, this.sessionId, this);
        }catch (IllegalArgumentException | IllegalStateException ex) {
            this.zzch(2001);
        }
    }
}
