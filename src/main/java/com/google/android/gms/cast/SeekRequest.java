/*
 * Builds a request that sends long c, int d and custom data e, in that order, through the player's
 * zzanU. The overridden zza only calls send. send attaches client b to zzanV, makes the call and
 * detaches it, all while holding the player's zzrN lock, so other requests locking on the same
 * player don't overlap with it.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends the long c and int d, in that order, as one request under the player's zzrN lock.
 */
class SeekRequest extends MediaChannelRequest {
    final RemoteMediaPlayer f;
    final GoogleApiClient b;
    final long c;
    final int d;
    final JSONObject e;

    /**
     * This class stores value and i without checks. googleApiClient goes to the superclass, and
     * apiClient is the client that send attaches.
     */
    SeekRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, long value, int i, JSONObject json) {
        super(googleApiClient);
        this.f = remoteMediaPlayer;
        this.b = apiClient;
        this.c = value;
        this.d = i;
        this.e = json;
    }

    protected void send() {
        synchronized (this.f.zzrN) {
            this.f.zzanV.setApiClient(this.b);
            try {
                this.f.zzanU.zza(this.tracker, this.c, this.d, this.e);
            } catch (IOException | zzyv.zzb e) {
                // Either send failure completes the call with status 2100.
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                // Cleared in finally so the client never stays set after this call, even on
                // failure.
                this.f.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
