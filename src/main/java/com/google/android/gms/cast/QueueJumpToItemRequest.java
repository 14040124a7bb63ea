/*
 * Sends a request only when zzbR knows item b. Under zzrN it checks b with zzbR, then attaches
 * client c to zzanV, sends b, d and the JSON with the tracker, and always detaches c. An unknown
 * item ends with status 0 and a send failure ends with 2100.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends a request for item b with the long value d.
 */
class QueueJumpToItemRequest extends MediaChannelRequest {
    final RemoteMediaPlayer f;
    final int b;
    final GoogleApiClient c;
    final long d;
    final JSONObject e;

    /**
     * The item int comes before the second client here, unlike the order in the other requests'
     * constructors.
     */
    QueueJumpToItemRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int i, GoogleApiClient apiClient, long value, JSONObject json) {
        super(googleApiClient);
        this.f = remoteMediaPlayer;
        this.b = i;
        this.c = apiClient;
        this.d = value;
        this.e = json;
    }

    protected void send() {
        synchronized (this.f.zzrN) {
            // When zzbR gives -1 for b, the call completes with status 0 without touching zzanV or
            // sending anything.
            if (this.f.zzbR(this.b) == -1) {
                zzb(new MediaChannelStatusResult(new Status(0)));
                return;
            }
            this.f.zzanV.setApiClient(this.c);
            try {
                // b and d take the slots that QueueNextRequest fills with 0 and -1.
                this.f.zzanU.zza(this.tracker, this.b, this.d, null, 0, null, this.e);
            } catch (IOException | zzyv.zzb e) {
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                this.f.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
