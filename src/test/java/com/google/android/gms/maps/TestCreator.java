/*
 * Base creator for the Street View tests: each creation method throws, so a test overrides only
 * the one it expects, and any other request from the helper under test fails the test.
 */
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzai;

/** A creator whose tests override the one method they need; the others must not be called. */
class TestCreator implements zzai.Creator {
    @Override
    public IStreetViewPanoramaViewDelegate zza(zzd context, StreetViewPanoramaOptions options) {
        // AssertionError is an Error, so a catch of Exception or RuntimeException in the code
        // under test cannot hide the unexpected call.
        throw new AssertionError("unexpected");
    }

    @Override
    public IMapFragmentDelegate zzH(zzd activity) {
        throw new AssertionError("unexpected");
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate zzI(zzd activity) {
        throw new AssertionError("unexpected");
    }
}
