/*
 * Builds a request whose send passes only the tracker to the player's zzanU. send attaches client
 * b to zzanV for that call and holds the player's zzrN lock while it runs. The overridden zza just
 * calls send.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;

import java.io.IOException;

/**
 * Sends a request with no extra arguments under the player's zzrN lock.
 */
class StatusRequest extends MediaChannelRequest {
    final RemoteMediaPlayer c;
    final GoogleApiClient b;

    StatusRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient) {
        super(googleApiClient);
        this.c = remoteMediaPlayer;
        this.b = apiClient;
    }

    protected void send() {
        synchronized (this.c.zzrN) {
            this.c.zzanV.setApiClient(this.b);
            try {
                this.c.zzanU.zza(this.tracker);
            } catch (IOException e) {
                // Only IOException is caught here. It completes the request with status 2100, and
                // the finally still clears the client.
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                this.c.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
