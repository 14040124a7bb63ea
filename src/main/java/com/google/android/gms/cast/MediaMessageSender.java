/*
 * Outgoing side of the media channel for one player. Requests set a client on it just before
 * sending and clear it afterwards. zza sends a namespaced message through the Cast API with that
 * client, and zzsc hands out increasing request ids.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzyw;

import java.io.IOException;

class MediaMessageSender implements zzyw {
  private GoogleApiClient apiClient;
  private long lastRequestId;
  final RemoteMediaPlayer player;

  public MediaMessageSender(final RemoteMediaPlayer player) {
    this.player = player;
    // Ids start at 0, so the first zzsc call returns 1 and the next returns 2.
    this.lastRequestId = 0L;
  }

  public void setApiClient(final GoogleApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Sends through the client set by setApiClient(). If none is set, the IOException is rethrown
   * unchecked through rethrow, because this override declares no checked exceptions.
   */
  @Override
  public void zza(final String namespace, final String message, final long requestId, final String targetId) {
    try {
      // Read once into a local, so the null check and the send use the same client even if
      // setApiClient runs in between.
      final GoogleApiClient client = this.apiClient;
      if (client == null) {
        throw new IOException("No GoogleApiClient available");
      }
      Cast.CastApi.sendMessage(client, namespace, message).setResultCallback(new SendResultCallback(this, requestId));
    } catch (Throwable t) {
      throw MediaMessageSender.<RuntimeException>rethrow(t);
    }
  }

  @Override
  public long zzsc() {
    return ++this.lastRequestId;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
    throw (E) thrown;
  }
}
