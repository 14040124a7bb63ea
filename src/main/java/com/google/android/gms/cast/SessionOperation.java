/*
 * Runs an application operation that passes sessionId, false and itself to zzyl.zza; an
 * IllegalStateException from that call completes the operation through zzch with 2001 instead of
 * propagating.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzyl;

class SessionOperation extends ApplicationOperation {
  final String sessionId;

  SessionOperation(final GoogleApiClient googleApiClient, final String sessionId) {
    super(googleApiClient);
    this.sessionId = sessionId;
  }

  @Override
  public void zza(final Api.zzb zzb) throws RemoteException {
    final zzyl zzyl = (zzyl)zzb;
    try {
      zzyl.zza(this.sessionId, false, this);
    } catch (IllegalStateException ex) {
      this.zzch(2001);
    }
  }
}
