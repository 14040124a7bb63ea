/*
 * Stores a full queue with start index, repeat mode, position and custom data, and sends it all in
 * one zzanU call when zza runs. The stored apiClient is on zzanV only while that call runs.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

class QueueLoadRequest extends MediaChannelRequest {
  final RemoteMediaPlayer h;
  final GoogleApiClient b;
  final MediaQueueItem[] c;
  final int d;
  final int e;
  final long f;
  final JSONObject g;

  /**
   * Sends the queue items with start index, repeat mode, position and custom data. The client is
   * set and cleared under zzrN, so requests cannot interleave. Only an IOException is caught here,
   * and it completes the request with status 2100.
   */
  protected void send() {
    synchronized (this.h.zzrN) {
      this.h.zzanV.setApiClient(this.b);
      try {
        // Unlike the insert requests, every argument after the tracker comes from a field; none is
        // fixed.
        this.h.zzanU.zza(this.tracker, this.c, this.d, this.e, this.f, this.g);
      } catch (IOException e) {
        this.zzb(new MediaChannelStatusResult(new Status(2100)));
      } finally {
        this.h.zzanV.setApiClient(null);
      }
    }
  }

  /**
   * googleApiClient goes to the superclass; apiClient is kept for send.
   */
  QueueLoadRequest(final RemoteMediaPlayer player, final GoogleApiClient googleApiClient, final GoogleApiClient apiClient, final MediaQueueItem[] items, final int startIndex, final int repeatMode, final long position, final JSONObject customData) {
    super(googleApiClient);
    this.h = player;
    this.b = apiClient;
    this.c = items;
    this.d = startIndex;
    this.e = repeatMode;
    this.f = position;
    this.g = customData;
  }

  @Override
  protected void zza(final Api.zzb zzb) {
    this.send();
  }
}
