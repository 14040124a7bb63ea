/*
 * The requests build it for their failure results, such as status 2100 after a send error, and
 * MediaChannelRequest.zzc returns it.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * A result that holds only a status. Its custom data is always null.
 */
class MediaChannelStatusResult implements RemoteMediaPlayer.MediaChannelResult {
  final Status status;

  MediaChannelStatusResult(final Status status) {
    this.status = status;
  }

  @Override
  public JSONObject getCustomData() {
    return null;
  }

  @Override
  public Status getStatus() {
    return this.status;
  }
}
