// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

import java.util.Arrays;

/** Hash of an int array; null gives 0. */
public final class zzbur {
    public static int hashCode(int[] values) {
        return Arrays.hashCode(values);
    }
}
