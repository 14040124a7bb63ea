package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyx;

import org.json.JSONObject;

class Z implements zzyx {
  final b0 a;

  @Override
  public void zzC(final long requestId) {
    this.a.zzb(new a0(new Status(2103)));
  }

  Z(final b0 operation) {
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
    this.a.zzb(new c0(new Status(statusCode), customData));
  }
}
