// Stand-in for Play Services (outside code that cannot be had): puts a Parcelable into a Bundle.
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.Parcelable;

public final class zzah {
    public static void zza(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }
}
