/*
 * Builds a request that, when run, sends custom data c through the player's zzanU using a fixed
 * seven-argument call. The overridden zza only calls send. send attaches client b to zzanV, makes
 * the call and detaches the client again, all while holding the player's zzrN lock. The tracker
 * goes first in the call.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends one request through the player's zzanU while holding its zzrN lock, so requests from this
 * player never interleave.
 */
class QueueNextRequest extends MediaChannelRequest {
    final RemoteMediaPlayer d;
    final GoogleApiClient b;
    final JSONObject c;

    /**
     * googleApiClient goes to the superclass. apiClient is stored separately as the one send
     * attaches, so the two may differ.
     */
    QueueNextRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, JSONObject json) {
        super(googleApiClient);
        this.d = remoteMediaPlayer;
        this.b = apiClient;
        this.c = json;
    }

    protected void send() {
        synchronized (this.d.zzrN) {
            this.d.zzanV.setApiClient(this.b);
            try {
                this.d.zzanU.zza(this.tracker, 0, -1L, null, 1, null, this.c);
            } catch (IOException | zzyv.zzb e) {
                // A send failure of either kind completes the call with status 2100 instead of
                // throwing.
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                // Reset in finally so the client set above never outlives this call, even when
                // sending throws.
                this.d.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
