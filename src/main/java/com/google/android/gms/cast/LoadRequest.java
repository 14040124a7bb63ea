/*
 * The constructor only stores its arguments. When the client implementation runs the request, send
 * attaches the stored apiClient to zzanV and passes the tracker and the six stored values to
 * zzanU. It then detaches the client in finally, whatever happens.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Sends the media info, flag, long value, array and JSON held here as one request under the
 * player's zzrN lock.
 */
class LoadRequest extends MediaChannelRequest {
    final RemoteMediaPlayer h;
    final GoogleApiClient b;
    final MediaInfo c;
    final boolean d;
    final long e;
    final long[] f;
    final JSONObject g;

    /**
     * googleApiClient goes to the superclass; apiClient is the one set on zzanV while sending.
     */
    LoadRequest(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, GoogleApiClient apiClient, MediaInfo mediaInfo, boolean flag, long value, long[] values, JSONObject json) {
        super(googleApiClient);
        this.h = remoteMediaPlayer;
        this.b = apiClient;
        this.c = mediaInfo;
        this.d = flag;
        this.e = value;
        this.f = values;
        this.g = json;
    }

    protected void send() {
        // Locking zzrN keeps this set, send and clear sequence from overlapping with the player's
        // other requests that take the same lock.
        synchronized (this.h.zzrN) {
            this.h.zzanV.setApiClient(this.b);
            try {
                this.h.zzanU.zza(this.tracker, this.c, this.d, this.e, this.f, this.g);
            } catch (IOException e) {
                zzb(new MediaChannelStatusResult(new Status(2100)));
            } finally {
                this.h.zzanV.setApiClient(null);
            }
        }
    }

    @Override
    protected void zza(zzyl clientImpl) {
        send();
    }
}
