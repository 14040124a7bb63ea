/*
 * Builds a request that sends double c with custom data d through the player's zzanU. The
 * overridden zza only calls send. send attaches client b to zzanV for just that call under the
 * player's zzrN lock.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends the double c as one request under the player's zzrN lock.
 */
class VolumeRequest extends MediaChannelRequest {
    final RemoteMediaPlayer e;
    final GoogleApiClient b;
    final double c;
    final JSONObject d;

    VolumeRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, double value, JSONObject json) {
        super(googleApiClient);
        this.e = remoteMediaPlayer;
        this.b = apiClient;
        this.c = value;
        this.d = json;
    }

    protected void send() {
        synchronized (this.e.zzrN) {
            this.e.zzanV.setApiClient(this.b);
            try {
                this.e.zzanU.zza(this.tracker, this.c, this.d);
            } catch (IllegalArgumentException | IOException | zzyv.zzb e) {
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                // Always cleared so the client never outlives this call.
                this.e.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
