// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.internal;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.TextTrackStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The media channel. Each request is recorded (name, tracker, arguments) and sent through the sink as
 * one message, or fails with the exception it is told to throw.
 */
public class zzyv {
    private final zzyw sink;
    /** Each request: its name, its tracker, then its arguments; and each zzb report: "zzb", id, code. */
    public final List<Object[]> calls = new ArrayList<>();
    /** Thrown by the next requests when set: an IOException or an unchecked exception such as zzb. */
    public Exception failure;

    public zzyv(zzyw sink) {
        this.sink = sink;
    }

    private void send(String name, zzyx tracker, Object... args) throws IOException {
        if (failure instanceof IOException) {
            throw (IOException) failure;
        }
        if (failure != null) {
            throw (RuntimeException) failure;
        }
        List<Object> call = new ArrayList<>(Arrays.asList(name, tracker));
        call.addAll(Arrays.asList(args));
        calls.add(call.toArray());
        // The message is the request name with its arguments as text, unlike the Play Services
        // media channel, which sends a JSON request.
        sink.zza("urn:x-cast:media", name + Arrays.deepToString(args), sink.zzsc(), null);
    }

    public void zza(zzyx tracker, int itemId, long value, MediaQueueItem[] items, int flag, Integer number,
            JSONObject customData) throws IOException {
        send("zza", tracker, itemId, value, items, flag, number, customData);
    }

    public void zza(zzyx tracker, MediaInfo media, boolean flag, long value, long[] values, JSONObject customData)
            throws IOException {
        send("zza", tracker, media, flag, value, values, customData);
    }

    public void zza(zzyx tracker, int[] itemIds, JSONObject customData) throws IOException {
        send("zza", tracker, itemIds, customData);
    }

    public void zza(zzyx tracker, int[] itemIds, int beforeItemId, JSONObject customData) throws IOException {
        send("zza", tracker, itemIds, beforeItemId, customData);
    }

    public void zza(zzyx tracker, JSONObject customData) throws IOException {
        send("zza", tracker, customData);
    }

    public void zzb(zzyx tracker, JSONObject customData) throws IOException {
        send("zzb", tracker, customData);
    }

    public void zzc(zzyx tracker, JSONObject customData) throws IOException {
        send("zzc", tracker, customData);
    }

    public void zza(zzyx tracker, long value, int number, JSONObject customData) throws IOException {
        send("zza", tracker, value, number, customData);
    }

    public void zza(zzyx tracker, double value, JSONObject customData) throws IOException {
        send("zza", tracker, value, customData);
    }

    public void zza(zzyx tracker, boolean flag, JSONObject customData) throws IOException {
        send("zza", tracker, flag, customData);
    }

    public void zza(zzyx tracker) throws IOException {
        send("zza", tracker);
    }

    public void zza(zzyx tracker, long[] values) throws IOException {
        send("zza", tracker, values);
    }

    public void zza(zzyx tracker, TextTrackStyle style) throws IOException {
        send("zza", tracker, style);
    }

    public void zza(zzyx tracker, MediaQueueItem[] items, int startIndex, int repeatMode, long position,
            JSONObject customData) throws IOException {
        send("zza", tracker, items, startIndex, repeatMode, position, customData);
    }

    public void zza(zzyx tracker, MediaQueueItem[] items, int startIndex, int a, int b, long position,
            JSONObject customData) throws IOException {
        send("zza", tracker, items, startIndex, a, b, position, customData);
    }

    /** A sent request's message failed with this status code. */
    public void zzb(long requestId, int statusCode) {
        calls.add(new Object[] {"zzb", requestId, statusCode});
    }

    /** Told about changes on the channel. */
    public interface zza {
        void onAdBreakStatusUpdated();

        void onMetadataUpdated();

        void onPreloadStatusUpdated();

        void onQueueStatusUpdated();

        void onStatusUpdated();
    }

    /** A request the channel refuses; unchecked, so callers may or may not catch it. */
    public static class zzb extends RuntimeException {
    }
}
