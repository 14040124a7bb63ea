/*
 * Forwards connection events to a CastRemoteDisplayLocalService: on connect it calls the service's
 * zzbP with a label and then zzrO, while a suspension only passes a formatted string with the
 * cause to the service's static zzamu.
 */
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class RemoteDisplayConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
  final CastRemoteDisplayLocalService service;

  RemoteDisplayConnectionCallbacks(final CastRemoteDisplayLocalService service) {
    this.service = service;
  }

  @Override
  public void onConnected(final Bundle bundle) {
    this.service.zzbP("onConnected");
    this.service.zzrO();
  }

  @Override
  public void onConnectionSuspended(final int cause) {
    CastRemoteDisplayLocalService.zzamu.zzf(String.format("[Instance: %s] ConnectionSuspended %d", this, cause));
  }
}
