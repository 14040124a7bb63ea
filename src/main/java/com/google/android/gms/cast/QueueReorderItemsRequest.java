/*
 * Builds a request that sends the item id array c together with int d and custom data e through
 * the player's zzanU. The overridden zza only calls send. send attaches client b to zzanV for that
 * one call while holding the player's zzrN lock.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

import org.json.JSONObject;

class QueueReorderItemsRequest extends MediaChannelRequest {
  final RemoteMediaPlayer f;
  final GoogleApiClient b;
  final int[] c;
  final int d;
  final JSONObject e;

  /**
   * Sends the item ids with an index and custom data. The client set before the call is cleared in
   * the finally, so it never outlives this send. Caught failures complete with status 2100.
   */
  protected void send() {
    synchronized (this.f.zzrN) {
      this.f.zzanV.setApiClient(this.b);
      try {
        this.f.zzanU.zza(this.tracker, this.c, this.d, this.e);
      } catch (IOException | zzyv.zzb e) {
        this.zzb(new MediaChannelStatusResult(new Status(2100)));
      } finally {
        this.f.zzanV.setApiClient(null);
      }
    }
  }

  /**
   * This class stores index without any range check and keeps itemIds by reference.
   * googleApiClient goes to the superclass, and apiClient is the one that is attached during send.
   */
  QueueReorderItemsRequest(final RemoteMediaPlayer player, final GoogleApiClient googleApiClient, final GoogleApiClient apiClient, final int[] itemIds, final int index, final JSONObject customData) {
    super(googleApiClient);
    this.f = player;
    this.b = apiClient;
    this.c = itemIds;
    this.d = index;
    this.e = customData;
  }

  @Override
  protected void zza(final Api.zzb zzb) {
    this.send();
  }
}
