/*
 * Sits between the channel's zzyv.zza callbacks and RemoteMediaPlayer. For each event except
 * ad-break updates, it calls the player method of the same name.
 */
package com.google.android.gms.cast;

import com.google.android.gms.internal.zzyv;

/**
 * Forwards zzyv.zza callbacks to the player it holds.
 */
class MediaChannelListener implements zzyv.zza {
    final RemoteMediaPlayer player;

    MediaChannelListener(RemoteMediaPlayer remoteMediaPlayer) {
        // The player is fixed for the listener's lifetime; every forwarded call reaches that one
        // instance.
        this.player = remoteMediaPlayer;
    }

    @Override
    public void onAdBreakStatusUpdated() {
    }

    @Override
    public void onMetadataUpdated() {
        this.player.onMetadataUpdated();
    }

    @Override
    public void onPreloadStatusUpdated() {
        this.player.onPreloadStatusUpdated();
    }

    @Override
    public void onQueueStatusUpdated() {
        this.player.onQueueStatusUpdated();
    }

    @Override
    public void onStatusUpdated() {
        this.player.onStatusUpdated();
    }
}
