/*
 * Immutable pair of a Status and a JSONObject; unlike MediaChannelStatusResult, it can carry
 * custom data back to the caller.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * A result that holds a status and optional custom data. The custom data is null when the answer had
 * no JSONObject.
 */
final class MediaChannelDataResult implements RemoteMediaPlayer.MediaChannelResult {
  private final Status a;
  private final JSONObject b;

  MediaChannelDataResult(final Status status, final JSONObject customData) {
    this.a = status;
    // Stored as given, so later changes to that JSONObject show through getCustomData.
    this.b = customData;
  }

  @Override
  public JSONObject getCustomData() {
    return this.b;
  }

  @Override
  public Status getStatus() {
    return this.a;
  }
}
