/*
 * Completes a MediaChannelRequest from callbacks: zzC completes it with status 2103, and zza
 * completes it with the given status code plus any JSONObject data.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyx;

import org.json.JSONObject;

class RequestTracker implements zzyx {
  final MediaChannelRequest request;

  @Override
  public void zzC(final long requestId) {
    this.request.zzb(new MediaChannelStatusResult(new Status(2103)));
  }

  RequestTracker(final MediaChannelRequest operation) {
    this.request = operation;
  }

  @Override
  public void zza(final long requestId, final int statusCode, final Object data) {
    JSONObject customData;
    // Non-JSONObject data, including null, becomes null custom data.
    if (data instanceof JSONObject) {
      customData = (JSONObject)data;
    } else {
      customData = null;
    }
    this.request.zzb(new MediaChannelDataResult(new Status(statusCode), customData));
  }
}
