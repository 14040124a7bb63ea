/*
 * Sends one message on a namespace through the zzyl client, passing the zzf channel and itself
 * along. Only an IllegalStateException is turned into status 2001. Any other exception from zzyl,
 * or a failed cast of the client, leaves zza.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzyl;

class ChannelMessageOperation extends ApplicationOperation {
  final String namespace;
  final String message;
  final zzf channel;

  ChannelMessageOperation(final GoogleApiClient googleApiClient, final String namespace, final String message, final zzf channel) {
    super(googleApiClient);
    this.namespace = namespace;
    this.message = message;
    this.channel = channel;
  }

  @Override
  public void zza(final Api.zzb zzb) throws RemoteException {
    final zzyl zzyl = (zzyl)zzb;
    try {
      zzyl.zza(this.namespace, this.message, this.channel, this);
    } catch (IllegalStateException ex) {
      this.zzch(2001);
    }
  }
}
