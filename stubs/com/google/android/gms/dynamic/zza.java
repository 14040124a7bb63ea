// Stand-in for Play Services (outside code that cannot be had): the helper that creates a lifecycle delegate when its host first needs it.
package com.google.android.gms.dynamic;

public abstract class zza {
    private Object delegate;

    /** The subclass builds the delegate and hands it to the listener. */
    protected abstract void zza(zzf listener);

    public Object zzAY() {
        return delegate;
    }

    /** What the host calls when it needs the delegate; it keeps what the listener receives. */
    public void createDelegate() {
        // Only keeps the delegate; the Play Services helper also runs the lifecycle calls queued
        // before it arrived.
        zza(created -> delegate = created);
    }
}
