// Stand-in for Play Services (outside code that cannot be had): the snapshot callback (binder interface; the project implements zza).
package com.google.android.gms.maps.internal;

import android.graphics.Bitmap;
import com.google.android.gms.dynamic.zzd;

public interface zzag {
    void onSnapshotReady(Bitmap snapshot);
    void zzG(zzd wrappedSnapshot);

    /**
     * Not a Binder, unlike the Play Services stub.
     */
    abstract class zza implements zzag {
    }
}
