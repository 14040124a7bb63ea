/*
 * Builds a request that sends the single item id b with custom data d through the player's zzanU,
 * but only after zzbR(b) returns something other than -1. The overridden zza only calls send. send
 * runs the check and the send inside the player's zzrN lock and attaches client c to zzanV only
 * around the send itself.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends a request for the single item id b, wrapped in a one-element array.
 */
class QueueRemoveItemRequest extends MediaChannelRequest {
    final RemoteMediaPlayer e;
    final int b;
    final GoogleApiClient c;
    final JSONObject d;

    QueueRemoveItemRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int i, GoogleApiClient apiClient, JSONObject json) {
        super(googleApiClient);
        this.e = remoteMediaPlayer;
        this.b = i;
        this.c = apiClient;
        this.d = json;
    }

    protected void send() {
        // Holding zzrN across both the zzbR check and the send means no other request locking on
        // this player can run between them.
        synchronized (this.e.zzrN) {
            // When zzbR gives -1 for b, the call completes with status 0 and nothing is sent.
            if (this.e.zzbR(this.b) == -1) {
                zzb(new MediaChannelStatusResult(new Status(0)));
                // Returning here is before zzanV is set, so no reset is needed on this path.
                return;
            }
            this.e.zzanV.setApiClient(this.c);
            try {
                this.e.zzanU.zza(this.tracker, new int[]{this.b}, this.d);
            } catch (IOException | zzyv.zzb e) {
                // A caught IOException or zzyv.zzb completes the request with status 2100, and the
                // finally below still detaches c.
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                this.e.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
