// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.cast;

import java.util.Arrays;
import java.util.List;

/** The player's state: its queue. */
public class MediaStatus {
    final List<MediaQueueItem> queue;

    public MediaStatus(MediaQueueItem... queue) {
        this.queue = Arrays.asList(queue);
    }

    /** The item at this queue position, or null. */
    public MediaQueueItem getQueueItem(int index) {
        return index >= 0 && index < queue.size() ? queue.get(index) : null;
    }
}
