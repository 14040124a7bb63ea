/*
 * Holds a player, a second client and a long array, and sends the array when the client
 * implementation runs it. send attaches that client to zzanV and passes the tracker and array to
 * zzanU. A send failure becomes a status-only result.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

/**
 * Sends the long array c as one request under the player's zzrN lock.
 */
class ActiveTracksRequest extends MediaChannelRequest {
    final RemoteMediaPlayer d;
    final GoogleApiClient b;
    final long[] c;

    /**
     * googleApiClient goes to the superclass; apiClient is held apart and is the one zzanV uses
     * while sending.
     */
    ActiveTracksRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, long[] values) {
        super(googleApiClient);
        this.d = remoteMediaPlayer;
        this.b = apiClient;
        this.c = values;
    }

    protected void send() {
        synchronized (this.d.zzrN) {
            this.d.zzanV.setApiClient(this.b);
            try {
                this.d.zzanU.zza(this.tracker, this.c);
            } catch (IOException | zzyv.zzb e) {
                // Either send failure completes the call with status 2100.
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                // Cleared in finally so the client never stays set after this call.
                this.d.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        // The zzyl argument is ignored.
        send();
    }
}
