package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * The result an application operation (j) gives on failure: it holds only the status.
 */
class i implements Result {
  final Status a;

  i(final Status status) {
    this.a = status;
  }

  @Override
  public Status getStatus() {
    return this.a;
  }
}
