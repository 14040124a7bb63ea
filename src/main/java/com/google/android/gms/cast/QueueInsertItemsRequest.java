/*
 * Holds a batch of queue items with a start index and custom data. The constructor only stores
 * them, and nothing is sent until zza runs send.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class QueueInsertItemsRequest extends MediaChannelRequest {
  final RemoteMediaPlayer f;
  final GoogleApiClient b;
  final MediaQueueItem[] c;
  final int d;
  final JSONObject e;

  /**
   * Sends the items and start index, with the fixed arguments 0, -1 and -1L, and custom data last.
   * The client is attached only for this send, under zzrN. An IOException or zzyv.zzb completes
   * the request with status 2100.
   */
  protected void send() {
    synchronized (this.f.zzrN) {
      this.f.zzanV.setApiClient(this.b);
      try {
        // Compared with QueueInsertAndPlayItemRequest, the last int is -1 and the long is -1L, not
        // 0 and a position; the first fixed int is 0 in both.
        this.f.zzanU.zza(this.tracker, this.c, this.d, 0, -1, -1L, this.e);
      } catch (IOException | zzyv.zzb e) {
        this.zzb(new MediaChannelStatusResult(new Status(2100)));
      } finally {
        this.f.zzanV.setApiClient(null);
      }
    }
  }

  /**
   * googleApiClient goes to the superclass; apiClient is kept for send.
   */
  QueueInsertItemsRequest(final RemoteMediaPlayer player, final GoogleApiClient googleApiClient, final GoogleApiClient apiClient, final MediaQueueItem[] items, final int startIndex, final JSONObject customData) {
    super(googleApiClient);
    this.f = player;
    this.b = apiClient;
    this.c = items;
    this.d = startIndex;
    this.e = customData;
  }

  @Override
  protected void zza(final Api.zzb zzb) {
    this.send();
  }
}
