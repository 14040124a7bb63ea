package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyi;
import com.google.android.gms.internal.zzyx;

abstract class b0 extends zzyi {
  zzyx a;

  /**
   * Each operation gets its own Z, which completes the operation through zzb.
   */
  b0(final GoogleApiClient googleApiClient) {
    super(googleApiClient);
    this.a = new Z(this);
  }

  @Override
  public Result zzc(final Status status) {
    return new a0(status);
  }
}
