/*
 * Moves queue item b to position c. Under zzrN it finds b's current position with zzbR, checks the
 * target, and looks up the item at the adjusted position. It then sends b in a one-element array
 * with that item's id and the JSON. Every early exit completes the request without touching zzanV.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Moves item b to position c, checking in order: b must have a position, c must not be negative,
 * and c must differ from it.
 */
class QueueMoveItemRequest extends MediaChannelRequest {
    final RemoteMediaPlayer f;
    final int b;
    final int c;
    final GoogleApiClient d;
    final JSONObject e;

    /**
     * The item int and newIndex come before the second client, an order unlike most other
     * requests.
     */
    QueueMoveItemRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int i, int newIndex, GoogleApiClient apiClient, JSONObject json) {
        super(googleApiClient);
        this.f = remoteMediaPlayer;
        this.b = i;
        this.c = newIndex;
        this.d = apiClient;
        this.e = json;
    }

    protected void send() {
        synchronized (this.f.zzrN) {
            int index = this.f.zzbR(this.b);
            // The checks run in order, so an unknown item ends with status 0 even when c is
            // negative: b unknown with c = -3 gives 0, not 2001.
            if (index == -1) {
                zzb(new MediaChannelStatusResult(new Status(0)));
            } else if (this.c < 0) {
                // A negative target is rejected with status 2001 and its value in the message;
                // nothing is sent.
                zzb(new MediaChannelStatusResult(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", this.c))));
            } else if (index == this.c) {
                // Already at the target: completes with status 0 and sends nothing.
                zzb(new MediaChannelStatusResult(new Status(0)));
            } else {
                // When moving forward, the item is placed before the one following the target index.
                int queueIndex;
                // Example: moving from 2 to 4 looks up position 5; moving from 3 to 1 looks up
                // position 1.
                if (this.c > index) {
                    queueIndex = this.c + 1;
                } else {
                    queueIndex = this.c;
                }
                // Moving to the last position asks for the position one past it: in a five-item
                // queue, moving 1 to 4 asks for position 5.
                MediaQueueItem queueItem = this.f.getMediaStatus().getQueueItem(queueIndex);
                // When getQueueItem gives null, 0 is sent as the id.
                int itemId = queueItem != null ? queueItem.getItemId() : 0;
                // The client is attached only after every check has passed and the id is known, so
                // the early exits never touch zzanV.
                this.f.zzanV.setApiClient(this.d);
                try {
                    this.f.zzanU.zza(this.tracker, new int[]{this.b}, itemId, this.e);
                } catch (IOException | zzyv.zzb e) {
                    zzb(new MediaChannelStatusResult(new Status(2100)));
                } finally {
                    this.f.zzanV.setApiClient(null);
                }
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
