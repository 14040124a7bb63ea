/*
 * Builds a request that sends only custom data c through the player's zzanU method zza, with the
 * tracker passed first. The overridden zza only calls send. send attaches client b to zzanV, makes
 * the call and detaches the client, all under the player's zzrN lock, so requests on one player
 * run one at a time.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends the request zza(tracker, c) under the player's zzrN lock.
 */
class ZzaCommandRequest extends MediaChannelRequest {
    final RemoteMediaPlayer d;
    final GoogleApiClient b;
    final JSONObject c;

    /**
     * googleApiClient goes to the superclass. apiClient is the client send attaches, and json is
     * stored as given.
     */
    ZzaCommandRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, JSONObject json) {
        super(googleApiClient);
        this.d = remoteMediaPlayer;
        this.b = apiClient;
        this.c = json;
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
                // Always cleared, so the client set above does not leak into later requests.
                this.d.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
