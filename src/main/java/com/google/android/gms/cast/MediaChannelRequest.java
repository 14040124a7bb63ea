/*
 * Base for the media requests; zzc wraps any Status it receives in a MediaChannelStatusResult, so
 * such results carry no custom data.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyi;
import com.google.android.gms.internal.zzyx;

abstract class MediaChannelRequest extends zzyi {
  /**
   * Subclasses pass this tracker to zzanU on every send.
   */
  zzyx tracker;

  /**
   * Each operation gets its own RequestTracker, which completes the operation through zzb.
   */
  MediaChannelRequest(final GoogleApiClient googleApiClient) {
    super(googleApiClient);
    this.tracker = new RequestTracker(this);
  }

  @Override
  public Result zzc(final Status status) {
    return new MediaChannelStatusResult(status);
  }
}
