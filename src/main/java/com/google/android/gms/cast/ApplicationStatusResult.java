package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * The result an ApplicationOperation gives on failure: it holds only the status.
 */
class ApplicationStatusResult implements Result {
  final Status a;

  ApplicationStatusResult(final Status status) {
    this.a = status;
  }

  @Override
  public Status getStatus() {
    return this.a;
  }
}
