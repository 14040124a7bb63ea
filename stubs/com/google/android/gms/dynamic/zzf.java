// Stand-in for Play Services (outside code that cannot be had): the listener that receives a newly created lifecycle delegate.
package com.google.android.gms.dynamic;

public interface zzf {
    void zza(Object delegate);
}
