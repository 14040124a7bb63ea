/*
 * Holds the player, a second client, a flag and a JSONObject. When run, send attaches that client
 * to zzanV and passes the tracker, flag and JSON to zzanU. A send failure becomes a status-only
 * result.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends the boolean c with the JSON as one request under the player's zzrN lock.
 */
class MuteRequest extends MediaChannelRequest {
    final RemoteMediaPlayer e;
    final GoogleApiClient b;
    final boolean c;
    final JSONObject d;

    /**
     * googleApiClient goes to the superclass; apiClient is on zzanV only during send.
     */
    MuteRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, boolean flag, JSONObject json) {
        super(googleApiClient);
        this.e = remoteMediaPlayer;
        this.b = apiClient;
        this.c = flag;
        this.d = json;
    }

    protected void send() {
        // Locking zzrN keeps other requests of this player from changing zzanV's client in the
        // middle of this send.
        synchronized (this.e.zzrN) {
            this.e.zzanV.setApiClient(this.b);
            try {
                this.e.zzanU.zza(this.tracker, this.c, this.d);
            } catch (IOException | zzyv.zzb e) {
                // Either send failure completes the call with status 2100.
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                // Cleared in finally so the client never stays set after this call.
                this.e.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        // The zzyl argument is ignored; sending goes through the player's zzanU.
        send();
    }
}
