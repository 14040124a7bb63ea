// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class Cast {
    public static final CastApi CastApi = new CastApi();

    /** Sends messages: records each one and answers it with the status in reply. */
    public static class CastApi {
        /**
         * No message reaches a device: each send is answered with this preset reply.
         */
        public Status reply = new Status(0);
        /** Each message sent: client, namespace, message. */
        public final List<Object[]> sent = new ArrayList<>();

        public PendingResult sendMessage(GoogleApiClient client, String namespace, String message) {
            sent.add(new Object[] {client, namespace, message});
            return new PendingResult(reply);
        }
    }

    public static final class CastOptions {
        Object zzalZ;
        Object zzamb;
        Object zzama;
        Object extras;
    }
}
