// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.cast;

public class MediaQueueItem {
    private final int itemId;

    public MediaQueueItem(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
