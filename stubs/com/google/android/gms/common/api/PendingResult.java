// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.common.api;

/** A result that is already there: the callback gets it at once. */
public class PendingResult {
    private final Result result;

    public PendingResult(Result result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback callback) {
        // Runs the callback at once on this thread; Play Services posts it to the client's looper.
        callback.onResult(result);
    }
}
