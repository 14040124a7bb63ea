/*
 * Wraps one queue item with a start index, a position and custom data, and sends them when run.
 * send issues the same seven-argument array call as QueueInsertItemsRequest, differing only in the
 * last int and the long.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class QueueInsertAndPlayItemRequest extends MediaChannelRequest {
  final RemoteMediaPlayer g;
  final GoogleApiClient b;
  final MediaQueueItem c;
  final int d;
  final long e;
  final JSONObject f;

  /**
   * A caught send failure completes the request with status 2100. The finally clears the client
   * whether or not the send succeeded.
   */
  protected void send() {
    // Holding zzrN keeps another request of this player from changing zzanV's client while this
    // one is attached.
    synchronized (this.g.zzrN) {
      this.g.zzanV.setApiClient(this.b);
      try {
        // The single item goes in a one-element array so it can use the array-based call, with
        // index d, the fixed values 0 and 0, and position e.
        this.g.zzanU.zza(this.tracker, new MediaQueueItem[] { this.c }, this.d, 0, 0, this.e, this.f);
      } catch (IOException | zzyv.zzb e) {
        this.zzb(new MediaChannelStatusResult(new Status(2100)));
      } finally {
        this.g.zzanV.setApiClient(null);
      }
    }
  }

  /**
   * googleApiClient goes to the superclass; apiClient is attached only during send.
   */
  QueueInsertAndPlayItemRequest(final RemoteMediaPlayer player, final GoogleApiClient googleApiClient, final GoogleApiClient apiClient, final MediaQueueItem item, final int startIndex, final long position, final JSONObject customData) {
    super(googleApiClient);
    this.g = player;
    this.b = apiClient;
    this.c = item;
    this.d = startIndex;
    this.e = position;
    this.f = customData;
  }

  @Override
  protected void zza(final Api.zzb zzb) {
    this.send();
  }
}
