/*
 * Base for application operations; its zzc wraps any Status it gets in an ApplicationStatusResult,
 * which all its subclasses inherit.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyi;

abstract class ApplicationOperation extends zzyi {
  public ApplicationOperation(final GoogleApiClient googleApiClient) {
    super(googleApiClient);
  }

  @Override
  public Result zzc(final Status status) {
    return new ApplicationStatusResult(status);
  }
}
