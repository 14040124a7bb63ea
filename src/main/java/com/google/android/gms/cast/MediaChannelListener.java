package com.google.android.gms.cast;

import com.google.android.gms.internal.zzyv;

/**
 * Forwards zzyv.zza callbacks to the player it holds.
 */
class MediaChannelListener implements zzyv.zza {
    final RemoteMediaPlayer a;

    MediaChannelListener(RemoteMediaPlayer remoteMediaPlayer) {
        this.a = remoteMediaPlayer;
    }

    @Override
    public void onAdBreakStatusUpdated() {
    }

    @Override
    public void onMetadataUpdated() {
        this.a.onMetadataUpdated();
    }

    @Override
    public void onPreloadStatusUpdated() {
        this.a.onPreloadStatusUpdated();
    }

    @Override
    public void onQueueStatusUpdated() {
        this.a.onQueueStatusUpdated();
    }

    @Override
    public void onStatusUpdated() {
        this.a.onStatusUpdated();
    }
}
