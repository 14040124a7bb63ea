/*
 * Asks zzyl to launch the stored application id with its LaunchOptions, passing itself along. Only
 * an IllegalStateException becomes status 2001 here. An IllegalArgumentException, which the
 * session operation also catches, leaves zza.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzyl;

class LaunchApplicationOperation extends ApplicationOperation {
  final String applicationId;
  final LaunchOptions launchOptions;

  LaunchApplicationOperation(final GoogleApiClient googleApiClient, final String applicationId, final LaunchOptions launchOptions) {
    super(googleApiClient);
    this.applicationId = applicationId;
    this.launchOptions = launchOptions;
  }

  @Override
  public void zza(final Api.zzb zzb) throws RemoteException {
    final zzyl zzyl = (zzyl)zzb;
    try {
      zzyl.zza(this.applicationId, this.launchOptions, this);
    } catch (IllegalStateException ex) {
      this.zzch(2001);
    }
  }
}
