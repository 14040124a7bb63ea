/*
 * Runs an operation that passes sessionId and itself to zzyl.zza. The Api.zzb overload casts its
 * argument and delegates to the zzyl overload, so both entry points go through the same check on
 * sessionId.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyq;

class StopSessionOperation extends zzyq {
  final String sessionId;

  StopSessionOperation(final GoogleApiClient googleApiClient, final String sessionId) {
    super(googleApiClient);
    this.sessionId = sessionId;
  }

  @Override
  public void zza(final Api.zzb zzb) throws RemoteException {
    this.zza((zzyl)zzb);
  }

  @Override
  public void zza(final zzyl zzyl) throws RemoteException {
    // A null or empty session id is rejected with status 2001 and a message, before zzyl is
    // called.
    if (TextUtils.isEmpty(this.sessionId)) {
      this.zze(2001, "IllegalArgument: sessionId cannot be null or empty");
      return;
    }
    try {
      zzyl.zza(this.sessionId, this);
    } catch (IllegalStateException ex) {
      // An IllegalStateException from the call becomes zzch(2001) instead of being thrown.
      this.zzch(2001);
    }
  }
}
