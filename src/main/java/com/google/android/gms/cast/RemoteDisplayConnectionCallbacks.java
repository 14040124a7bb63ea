package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class RemoteDisplayConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
  final CastRemoteDisplayLocalService a;

  RemoteDisplayConnectionCallbacks(final CastRemoteDisplayLocalService service) {
    this.a = service;
  }

  @Override
  public void onConnected(final Bundle bundle) {
    this.a.zzbP("onConnected");
    this.a.zzrO();
  }

  @Override
  public void onConnectionSuspended(final int cause) {
    CastRemoteDisplayLocalService.zzamu.zzf(String.format("[Instance: %s] ConnectionSuspended %d", this, cause));
  }
}
