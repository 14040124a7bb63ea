// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzyv;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RemoteMediaPlayer {
    final Object zzrN = new Object();
    final MediaMessageSender zzanV = new MediaMessageSender(this);
    final zzyv zzanU = new zzyv(zzanV);
    MediaStatus mediaStatus = new MediaStatus();
    /** The updates the media channel reported, in order. */
    final List<String> updates = new ArrayList<>();

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    /** The queue position of this item, or -1. */
    int zzbR(int itemId) {
        for (int index = 0; mediaStatus != null && index < mediaStatus.queue.size(); index++) {
            if (mediaStatus.queue.get(index).getItemId() == itemId) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Each of these records the update instead of calling the listener set for it, as Play
     * Services does.
     */
    void onMetadataUpdated() {
        updates.add("metadata");
    }

    void onPreloadStatusUpdated() {
        updates.add("preload");
    }

    void onQueueStatusUpdated() {
        updates.add("queue");
    }

    void onStatusUpdated() {
        updates.add("status");
    }

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }
}
