/*
 * Called with untyped options. It casts them to CastOptions and checks that they are there. It
 * then forwards the context, looper, zzg, four option fields and both callbacks to the zzyl
 * constructor.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzac;
import com.google.android.gms.internal.zzyl;

/**
 * Builds the zzyl client from CastOptions, which must be supplied.
 */
final class CastClientBuilder extends Api.zza {
  @Override
  public Api.zze zza(final Context context, final Looper looper, final com.google.android.gms.common.internal.zzg zzg, final Object options, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // Anything other than CastOptions fails this cast with a ClassCastException before the check
    // runs; null passes the cast and is then stopped by the check.
    final Cast.CastOptions castOptions = (Cast.CastOptions)options;
    // The options are checked before the next line reads their fields. Without this check, null
    // options would fail there with a NullPointerException.
    zzac.zzb(castOptions, "Setting the API options is required.");
    return new zzyl(context, looper, zzg, castOptions.zzalZ, castOptions.zzamb, castOptions.zzama, castOptions.extras, connectionCallbacks, connectionFailedListener);
  }
}
