/*
 * Builds a request that sends an array of item ids c plus custom data d through the player's
 * zzanU. The overridden zza only hands off to send. send attaches client b to zzanV for exactly
 * that call under the player's zzrN lock.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class QueueRemoveItemsRequest extends MediaChannelRequest {
  final RemoteMediaPlayer e;
  final GoogleApiClient b;
  final int[] c;
  final JSONObject d;

  /**
   * Sends the item id array with custom data. The lock keeps the client attached for exactly this
   * send. A caught failure gives status 2100 with null custom data, since
   * MediaChannelStatusResult returns none.
   */
  protected void send() {
    synchronized (this.e.zzrN) {
      this.e.zzanV.setApiClient(this.b);
      try {
        this.e.zzanU.zza(this.tracker, this.c, this.d);
      } catch (IOException | zzyv.zzb e) {
        this.zzb(new MediaChannelStatusResult(new Status(2100)));
      } finally {
        this.e.zzanV.setApiClient(null);
      }
    }
  }

  /**
   * The array is stored by reference, not copied. Any change the caller makes to it before send
   * runs shows in what is sent.
   */
  QueueRemoveItemsRequest(final RemoteMediaPlayer player, final GoogleApiClient googleApiClient, final GoogleApiClient apiClient, final int[] itemIds, final JSONObject customData) {
    super(googleApiClient);
    this.e = player;
    this.b = apiClient;
    this.c = itemIds;
    this.d = customData;
  }

  @Override
  protected void zza(final Api.zzb zzb) {
    this.send();
  }
}
