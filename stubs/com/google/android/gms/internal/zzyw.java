// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

import java.io.IOException;

/** Where the media channel sends its messages. */
public interface zzyw {
    void zza(String namespace, String message, long requestId, String targetId) throws IOException;

    /** The next request id. */
    long zzsc();
}
