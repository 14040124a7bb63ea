/*
 * Runs every RemoteMediaPlayer request through the host and checks the single media-channel call
 * it makes, with the arguments that follow its tracker. It also checks that the request sends
 * through the sender client, stays pending, and clears the player's client afterwards. The failure
 * tests make the channel throw and expect status 2100. Queue requests that name an item id missing
 * from the player's status complete with 0 and send nothing. The status holds items 10, 20, 30 and
 * 40 at positions 0 to 3, and the move tests work out the insert-before id from these positions.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzyi;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzyv;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/** The RemoteMediaPlayer requests, run by the host against a client. */
public class MediaRequestsTest {
    private final RemoteMediaPlayer player = new RemoteMediaPlayer();
    private final GoogleApiClient client = new GoogleApiClient();
    private final GoogleApiClient sender = new GoogleApiClient();
    private final JSONObject data = new JSONObject();
    private final zzyl host = new zzyl(null, null, null, null, null, null, null, null, null);
    private final MediaQueueItem[] items = {
        new MediaQueueItem(10), new MediaQueueItem(20), new MediaQueueItem(30), new MediaQueueItem(40)};

    @Before
    public void setUp() {
        // mediaStatus gives the queue requests their item positions. The static reply and sent log
        // are reset because another test may have changed them.
        player.mediaStatus = new MediaStatus(items);
        Cast.CastApi.reply = new Status(0);
        Cast.CastApi.sent.clear();
    }

    /** Each request, then the media-channel call it must make: the name, then the arguments after its tracker. */
    private Object[][] requests() {
        MediaInfo media = new MediaInfo();
        long[] values = {7L, 8L};
        TextTrackStyle style = new TextTrackStyle();
        // Expected values are compared through deepToString, so an int 5000 in a row matches the
        // long the request sends. For example, QueueJumpToItemRequest for item 20 with 5000L must
        // send 20, 5000, null, 0, null, data.
        return new Object[][] {
            {new QueueNextRequest(player, client, sender, data), "zza", 0, -1, null, 1, null, data},
            {new LoadRequest(player, client, sender, media, true, 5000L, values, data), "zza", media, true, 5000, values, data},
            {new QueueRepeatModeRequest(player, client, sender, 3, data), "zza", 0, -1, null, 0, 3, data},
            {new QueueRemoveItemRequest(player, client, 20, sender, data), "zza", new int[] {20}, data},
            {new QueueJumpToItemRequest(player, client, 20, sender, 5000L, data), "zza", 20, 5000, null, 0, null, data},
            // moving forward from position 1 to 2 inserts before the item at position 3
            {new QueueMoveItemRequest(player, client, 20, 2, sender, data), "zza", new int[] {20}, 40, data},
            {new ZzaCommandRequest(player, client, sender, data), "zza", data},
            {new ZzbCommandRequest(player, client, sender, data), "zzb", data},
            {new ZzcCommandRequest(player, client, sender, data), "zzc", data},
            {new SeekRequest(player, client, sender, 5000L, 2, data), "zza", 5000, 2, data},
            {new VolumeRequest(player, client, sender, 0.5, data), "zza", 0.5, data},
            {new MuteRequest(player, client, sender, true, data), "zza", true, data},
            {new StatusRequest(player, client, sender), "zza"},
            {new ActiveTracksRequest(player, client, sender, values), "zza", values},
            {new TextTrackStyleRequest(player, client, sender, style), "zza", style},
            {new QueueLoadRequest(player, client, sender, items, 1, 2, 5000L, data), "zza", items, 1, 2, 5000, data},
            {new QueueInsertItemsRequest(player, client, sender, items, 1, data), "zza", items, 1, 0, -1, -1, data},
            {new QueueInsertAndPlayItemRequest(player, client, sender, items[2], 1, 5000L, data), "zza", new MediaQueueItem[] {items[2]}, 1, 0, 0, 5000, data},
            {new QueueUpdateItemsRequest(player, client, sender, items, data), "zza", 0, -1, items, 0, null, data},
            {new QueueRemoveItemsRequest(player, client, sender, new int[] {10, 30}, data), "zza", new int[] {10, 30}, data},
            {new QueueReorderItemsRequest(player, client, sender, new int[] {10, 30}, 40, data), "zza", new int[] {10, 30}, 40, data},
        };
    }

    /**
     * Package-visible so the application tests reuse it. Gives the code, plus a space and the
     * message when there is one, e.g. "2001 Invalid request: Invalid newIndex -1.".
     */
    static String outcome(zzyi operation) {
        Status status = operation.getResult().getStatus();
        return status.getStatusCode() + (status.getStatusMessage() == null ? "" : " " + status.getStatusMessage());
    }

    private void assertClientCleared(String request) {
        // A send through the player's sender throws IOException only while no client is set, so
        // this proves the request cleared the client after its own send.
        assertThrows(request, IOException.class, () -> player.zzanV.zza("ns", "message", 1, null));
    }

    @Test
    public void eachRequestSendsItsCommandWithItsClientOnlyDuringTheSend() throws Exception {
        for (Object[] row : requests()) {
            MediaChannelRequest request = (MediaChannelRequest) row[0];
            String name = request.getClass().getSimpleName();
            player.zzanU.calls.clear();
            Cast.CastApi.sent.clear();

            request.run(host);

            // Cloning the row and overwriting its first two slots turns [request, name, args...]
            // into [name, tracker, args...], which is the shape of a recorded channel call.
            Object[] expected = row.clone();
            expected[0] = row[1];
            expected[1] = request.tracker;
            assertEquals(name, 1, player.zzanU.calls.size());
            assertEquals(name, Arrays.deepToString(expected), Arrays.deepToString(player.zzanU.calls.get(0)));
            assertEquals(name, 1, Cast.CastApi.sent.size());
            // The message goes out through sender, not client, which is checked by identity on the
            // first element of the sent entry.
            assertSame(name, sender, Cast.CastApi.sent.get(0)[0]);
            // A successful send leaves the result null; the tracker completes it later from the
            // device's answer.
            assertNull(name + " is pending until the channel answers", request.getResult());
            assertClientCleared(name);
        }
    }

    @Test
    public void aSendFailureCompletesWith2100() throws Exception {
        for (Exception failure : new Exception[] {new IOException("down"), new zzyv.zzb()}) {
            for (Object[] row : requests()) {
                MediaChannelRequest request = (MediaChannelRequest) row[0];
                String name = request.getClass().getSimpleName();
                if (failure instanceof zzyv.zzb
                        && (request instanceof LoadRequest || request instanceof StatusRequest || request instanceof QueueLoadRequest)) {
                    continue; // these three catch IOException only: their channel calls do not refuse with zzb
                }
                // Set on the channel so the request's channel call throws; it stays set for every
                // row in this pass.
                player.zzanU.failure = failure;

                request.run(host);

                // Both failure types must yield 2100 with no message and no custom data, and the
                // client must still be cleared afterwards.
                assertEquals(name, "2100", outcome(request));
                assertNull(name, ((RemoteMediaPlayer.MediaChannelResult) request.getResult()).getCustomData());
                assertClientCleared(name);
            }
        }
        // VolumeRequest also completes with 2100 when the channel refuses its value
        player.zzanU.failure = new IllegalArgumentException("out of range");
        // The channel failure was just replaced, so this checks that an IllegalArgumentException
        // from the channel also maps to 2100.
        VolumeRequest volume = new VolumeRequest(player, client, sender, 2.0, data);
        volume.run(host);
        assertEquals("2100", outcome(volume));
    }

    @Test
    public void anAbsentItemCompletesWith0AndSendsNothing() throws Exception {
        // Item id 99 is not among 10, 20, 30 and 40, so each request completes at once with 0, and
        // neither the channel nor the sent log sees anything.
        for (MediaChannelRequest request : new MediaChannelRequest[] {
            new QueueRemoveItemRequest(player, client, 99, sender, data),
            new QueueJumpToItemRequest(player, client, 99, sender, 5000L, data),
            new QueueMoveItemRequest(player, client, 99, 1, sender, data)}) {
            request.run(host);

            assertEquals(request.getClass().getSimpleName(), "0", outcome(request));
        }
        assertTrue(player.zzanU.calls.isEmpty());
        assertTrue(Cast.CastApi.sent.isEmpty());
    }

    @Test
    public void moveChecksTheNewIndexAndInsertsBeforeTheRightItem() throws Exception {
        // item id, new index, outcome (null: pending), insert-before item id sent (null: nothing sent)
        Object[][] moves = {
            {20, -1, "2001 Invalid request: Invalid newIndex -1.", null},
            {20, 1, "0", null},
            {40, 1, null, 20}, // moving back: the item now at the new index
            {20, 3, null, 0}, // moving forward past the last position: no item there
        };
        // Item 20 sits at position 1. Index -1 is refused with 2001 and a message, and index 1 is
        // its own position, so it completes with 0 and nothing is sent. Moving item 40 back to 1
        // inserts it before 20, the item there now. Moving item 20 to 3 leaves no item after it,
        // so 0 is sent as the insert-before id.
        for (Object[] move : moves) {
            player.zzanU.calls.clear();
            QueueMoveItemRequest request = new QueueMoveItemRequest(player, client, (Integer) move[0], (Integer) move[1], sender, data);

            request.run(host);

            String name = Arrays.toString(move);
            // A null expected outcome means the move was sent and is still pending, so getResult
            // must be null.
            assertEquals(name, move[2], request.getResult() == null ? null : outcome(request));
            assertEquals(name, move[3] == null ? 0 : 1, player.zzanU.calls.size());
            if (move[3] != null) {
                // Index 3 of a recorded call is the insert-before id: the name and tracker come
                // first, then the int array of moved ids.
                assertEquals(name, move[3], player.zzanU.calls.get(0)[3]);
            }
        }
    }
}
