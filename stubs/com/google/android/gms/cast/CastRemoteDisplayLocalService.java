// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class CastRemoteDisplayLocalService {
    static final Logger zzamu = new Logger();
    /** What the service was told: each logged message, and "zzrO". */
    final List<String> calls = new ArrayList<>();

    void zzbP(String message) {
        calls.add(message);
    }

    void zzrO() {
        calls.add("zzrO");
    }

    static final class Logger {
        void zzf(String message) {
            System.err.println(message);
        }
    }
}
