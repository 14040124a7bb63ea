/*
 * Immutable wrapper; getStatus returns the same Status object that was passed to the constructor.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * The result an ApplicationOperation gives on failure: it holds only the status.
 */
class ApplicationStatusResult implements Result {
  final Status status;

  ApplicationStatusResult(final Status status) {
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return this.status;
  }
}
