/*
 * Builds the zzzb instance that zza returns, from the options handed over at connection time. zza
 * casts the options to CastRemoteDisplayOptions. It then passes the options' zzalZ and zzamq
 * fields, a Bundle holding zzamr, and both callbacks to the zzzb constructor.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzzb;

final class RemoteDisplayClientBuilder extends Api.zza {
    @Override
    public Api.zze zza(final Context context, final Looper looper, final com.google.android.gms.common.internal.zzg zzg, final Object options, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Only CastRemoteDisplayOptions are accepted here. Options of any other type make this
        // cast throw ClassCastException.
        final CastRemoteDisplay.CastRemoteDisplayOptions castRemoteDisplayOptions = (CastRemoteDisplay.CastRemoteDisplayOptions)options;
        // The configuration value goes to zzzb in a Bundle under the key "configuration". Null
        // options would make these field reads throw a NullPointerException.
        final Bundle bundle = new Bundle();
        bundle.putInt("configuration", castRemoteDisplayOptions.zzamr);
        return new zzzb(context, looper, zzg, castRemoteDisplayOptions.zzalZ, bundle, castRemoteDisplayOptions.zzamq, connectionCallbacks, connectionFailedListener);
    }
}
