/*
 * Builds a request that sends a TextTrackStyle c through the player's zzanU, with the tracker
 * passed first. The overridden zza only calls send. send sets client b on zzanV, makes the call
 * and clears the client again, all under the player's zzrN lock.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;

class TextTrackStyleRequest extends MediaChannelRequest {
  final RemoteMediaPlayer d;
  final GoogleApiClient b;
  final TextTrackStyle c;

  /**
   * Sends the text track style while holding the player's zzrN lock, so no other request can
   * replace the outgoing client during this send. An IOException or zzyv.zzb completes the request
   * with status 2100.
   */
  protected void send() {
    synchronized (this.d.zzrN) {
      // Outgoing messages go through this client only while the request is being sent.
      this.d.zzanV.setApiClient(this.b);
      try {
        this.d.zzanU.zza(this.tracker, this.c);
      } catch (IOException | zzyv.zzb e) {
        this.zzb(new MediaChannelStatusResult(new Status(2100)));
      } finally {
        // The client is cleared even when the send throws, so it never stays attached past this
        // request.
        this.d.zzanV.setApiClient(null);
      }
    }
  }

  /**
   * The style object is stored by reference, not copied.
   */
  TextTrackStyleRequest(final RemoteMediaPlayer player, final GoogleApiClient googleApiClient, final GoogleApiClient apiClient, final TextTrackStyle textTrackStyle) {
    super(googleApiClient);
    this.d = player;
    this.b = apiClient;
    this.c = textTrackStyle;
  }

  /**
   * zza ignores its client argument. send reaches the channel only through the stored player.
   */
  @Override
  protected void zza(final Api.zzb zzb) {
    this.send();
  }
}
