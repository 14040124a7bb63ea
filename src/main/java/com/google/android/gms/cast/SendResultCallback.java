/*
 * Reports the failure of a message sent for a MediaMessageSender back through the sender's player,
 * using the request id captured at construction.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Passes a failed send's status code to zzanU under the request id. A successful send needs no
 * action here.
 */
final class SendResultCallback implements ResultCallback {
    final MediaMessageSender sender;
    private final long requestId;

    SendResultCallback(final MediaMessageSender sender, final long requestId) {
        this.sender = sender;
        this.requestId = requestId;
    }

    @Override
    public void onResult(final Result result) {
        // This cast assumes every result delivered here is a Status.
        final Status status = (Status)result;
        if (!status.isSuccess()) {
            this.sender.player.zzanU.zzb(this.requestId, status.getStatusCode());
        }
    }
}
