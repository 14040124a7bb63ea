/*
 * Builds a request that sends an array of MediaQueueItem c with custom data d through the player's
 * zzanU, using the seven-argument call shared with QueueNextRequest and QueueRepeatModeRequest.
 * The overridden zza only calls send. send keeps client b attached to zzanV for just that call.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class QueueUpdateItemsRequest extends MediaChannelRequest {
  final RemoteMediaPlayer e;
  final GoogleApiClient b;
  final MediaQueueItem[] c;
  final JSONObject d;

  /**
   * Runs under zzrN so that only this request's client is attached while sending. The finally
   * detaches it again.
   */
  protected void send() {
    synchronized (this.e.zzrN) {
      this.e.zzanV.setApiClient(this.b);
      try {
        // Items c go in the array slot, 0, -1L, 0 and null fill the other arguments, and custom
        // data d goes last.
        this.e.zzanU.zza(this.tracker, 0, -1L, this.c, 0, null, this.d);
      } catch (IOException | zzyv.zzb e) {
        // A caught IOException or zzyv.zzb completes the request with status 2100 instead of
        // propagating.
        this.zzb(new MediaChannelStatusResult(new Status(2100)));
      } finally {
        this.e.zzanV.setApiClient(null);
      }
    }
  }

  /**
   * items is stored by reference and not copied.
   */
  QueueUpdateItemsRequest(final RemoteMediaPlayer player, final GoogleApiClient googleApiClient, final GoogleApiClient apiClient, final MediaQueueItem[] items, final JSONObject customData) {
    super(googleApiClient);
    this.e = player;
    this.b = apiClient;
    this.c = items;
    this.d = customData;
  }

  @Override
  protected void zza(final Api.zzb zzb) {
    this.send();
  }
}
