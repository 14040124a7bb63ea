// Stand-in for Play Services (outside code that cannot be had): prepares the map client before a delegate is made (nothing to prepare here).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    /**
     * Empty here; Play Services loads the map client.
     */
    public static void initialize(Context context) {
    }
}
