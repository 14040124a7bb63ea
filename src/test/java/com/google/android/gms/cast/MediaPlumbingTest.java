/*
 * Checks the path a media request takes to the device and back. MediaMessageSender numbers
 * requests from 1 upward, refuses to send without an API client, and reports a failed send status
 * to the player's media channel under the request id. The tracker a command registers with the
 * channel completes the pending request from the device's answer, and the channel listener
 * forwards updates to the player. Cast.CastApi holds a static reply status and sent log, so setUp
 * resets both before each test.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyx;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/**
 * How requests reach the device and how its answers complete them: MediaMessageSender,
 * SendResultCallback, RequestTracker and MediaChannelListener.
 */
public class MediaPlumbingTest {
    private final RemoteMediaPlayer player = new RemoteMediaPlayer();
    private final GoogleApiClient sender = new GoogleApiClient();

    @Before
    public void setUp() {
        // Without this reset, a 2005 reply or sent entries left by an earlier test would leak into
        // this one.
        Cast.CastApi.reply = new Status(0);
        Cast.CastApi.sent.clear();
    }

    @Test
    public void senderHandsOutIncreasingRequestIdsAndNeedsAClient() {
        MediaMessageSender messages = new MediaMessageSender(player);

        assertEquals(1, messages.zzsc());
        assertEquals(2, messages.zzsc());
        // No client has been set yet, so the send throws IOException and nothing reaches the sent
        // log.
        assertThrows(IOException.class, () -> messages.zza("ns", "message", 3, null));
        assertTrue(Cast.CastApi.sent.isEmpty());
    }

    @Test
    public void aFailedSendIsReportedToTheMediaChannel() {
        MediaMessageSender messages = player.zzanV;
        messages.setApiClient(sender);

        // Only the send answered with 2005 is reported to the channel, as zzb with request id 7
        // and the code. The send with id 8 succeeds and reports nothing, yet both appear in the
        // sent log with the client first.
        Cast.CastApi.reply = new Status(2005);
        messages.zza("ns", "message", 7, null);
        Cast.CastApi.reply = new Status(0);
        messages.zza("ns", "message", 8, null);

        assertEquals("[[zzb, 7, 2005]]", Arrays.deepToString(player.zzanU.calls.toArray()));
        assertEquals("[[" + sender + ", ns, message], [" + sender + ", ns, message]]",
            Arrays.deepToString(Cast.CastApi.sent.toArray()));
    }

    @Test
    public void trackerCompletesTheRequestWithTheDevicesAnswer() throws Exception {
        JSONObject data = new JSONObject().put("k", 1);
        ZzaCommandRequest request = new ZzaCommandRequest(player, new GoogleApiClient(), sender, null);
        // Running the command registers a tracker with the channel, found as the second element of
        // the first recorded call, right after the call name.
        request.run(new zzyl(null, null, null, null, null, null, null, null, null));
        zzyx tracker = (zzyx) player.zzanU.calls.get(0)[1];

        // zzC with the request id completes it with 2103 and no custom data.
        tracker.zzC(1);
        assertEquals(2103, request.getResult().getStatus().getStatusCode());
        assertNull(((RemoteMediaPlayer.MediaChannelResult) request.getResult()).getCustomData());

        // A later answer for the same id changes the result: it now reads 2005 and carries this
        // very JSONObject as custom data.
        tracker.zza(1, 2005, data);
        assertEquals(2005, request.getResult().getStatus().getStatusCode());
        assertSame(data, ((RemoteMediaPlayer.MediaChannelResult) request.getResult()).getCustomData());

        // Custom data that is not a JSONObject is dropped to null, while the status code 0 still
        // applies.
        tracker.zza(1, 0, "not json");
        assertEquals(0, request.getResult().getStatus().getStatusCode());
        assertNull(((RemoteMediaPlayer.MediaChannelResult) request.getResult()).getCustomData());
    }

    @Test
    public void listenerForwardsFourUpdatesAndIgnoresAdBreaks() {
        MediaChannelListener listener = new MediaChannelListener(player);

        // The ad break update adds nothing; the other four append to player.updates in call order.
        listener.onAdBreakStatusUpdated();
        listener.onMetadataUpdated();
        listener.onPreloadStatusUpdated();
        listener.onQueueStatusUpdated();
        listener.onStatusUpdated();

        assertEquals(Arrays.asList("metadata", "preload", "queue", "status"), player.updates);
    }
}
