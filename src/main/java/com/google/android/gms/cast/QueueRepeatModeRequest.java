/*
 * Builds a request that sends the int c, boxed, with custom data d through the player's zzanU,
 * using the same seven-argument call as QueueNextRequest. The overridden zza calls send. send
 * holds the player's zzrN lock throughout and keeps client b on zzanV only around the call.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Same call shape as QueueNextRequest, but passes 0 and the boxed int c where that passes 1 and null.
 */
class QueueRepeatModeRequest extends MediaChannelRequest {
    final RemoteMediaPlayer e;
    final GoogleApiClient b;
    final int c;
    final JSONObject d;

    QueueRepeatModeRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, int i, JSONObject json) {
        super(googleApiClient);
        this.e = remoteMediaPlayer;
        this.b = apiClient;
        this.c = i;
        this.d = json;
    }

    protected void send() {
        synchronized (this.e.zzrN) {
            this.e.zzanV.setApiClient(this.b);
            try {
                // Integer.valueOf boxes c because this argument slot takes an object.
                // QueueNextRequest and QueueUpdateItemsRequest fill the same slot with null.
                this.e.zzanU.zza(this.tracker, 0, -1L, null, 0, Integer.valueOf(this.c), this.d);
            } catch (IOException | zzyv.zzb e) {
                // Either send failure completes the call with status 2100 rather than throwing.
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                // Cleared under the same lock it was set in, so no other request sees this call's
                // client.
                this.e.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
