package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyx;

import org.json.JSONObject;

class RequestTracker implements zzyx {
  final MediaChannelRequest a;

  @Override
  public void zzC(final long requestId) {
    this.a.zzb(new MediaChannelStatusResult(new Status(2103)));
  }

  RequestTracker(final MediaChannelRequest operation) {
    this.a = operation;
  }

  @Override
  public void zza(final long requestId, final int statusCode, final Object data) {
    JSONObject customData;
    if (data instanceof JSONObject) {
      customData = (JSONObject)data;
    } else {
      customData = null;
    }
    this.a.zzb(new MediaChannelDataResult(new Status(statusCode), customData));
  }
}
