/*
 * Runs each application and session operation against a recording host and checks the single call
 * it makes, then makes the host refuse and checks that every operation completes with status 2001
 * instead of throwing. The builder tests hand fixed settings, options and callbacks to
 * CastClientBuilder and RemoteDisplayClientBuilder and compare the built client's argument list in
 * order. A last test checks that the remote display connection callbacks call into the local
 * service. The host is shared within a test: each loop clears its call log, and a failure set on
 * it stays set for the rest of that test.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.internal.zzyi;
import com.google.android.gms.internal.zzyl;
import com.google.android.gms.internal.zzzb;

import java.util.Arrays;

import org.junit.Test;

/**
 * Application and session operations and the client builders: CastClientBuilder,
 * RemoteDisplayClientBuilder and RemoteDisplayConnectionCallbacks.
 */
public class ApplicationAndBuildersTest {
    private final GoogleApiClient client = new GoogleApiClient();
    /**
     * Built with nine nulls; the tests use only its calls log, each entry being the call name
     * followed by its arguments, and its failure field, which makes the host refuse.
     */
    private final zzyl host = new zzyl(null, null, null, null, null, null, null, null, null);
    private final LaunchOptions launchOptions = new LaunchOptions();
    private final zzf channel = new zzf();
    /**
     * Only identity matters here: the builder tests check that this exact object reaches the built
     * client.
     */
    private final GoogleApiClient.ConnectionCallbacks callbacks = new RemoteDisplayConnectionCallbacks(new CastRemoteDisplayLocalService());
    /**
     * An empty anonymous listener is enough, since it is only compared by identity in the built
     * arguments.
     */
    private final GoogleApiClient.OnConnectionFailedListener failedListener = new GoogleApiClient.OnConnectionFailedListener() {};

    /** Each operation, then the client call it must make: the name, then the arguments before the operation. */
    private Object[][] operations() {
        // The operation itself is not listed among the expected arguments; the test appends it
        // last. For example, the SessionOperation row expects a call zza with the session id,
        // false and then the operation.
        return new Object[][] {
            {new ApplicationSessionOperation(client, "app", "session"), "zza", "app", "session"},
            {new SessionOperation(client, "session"), "zza", "session", false},
            {new LaunchApplicationOperation(client, "app", launchOptions), "zza", "app", launchOptions},
            {new ChannelMessageOperation(client, "ns", "message", channel), "zza", "ns", "message", channel},
            {new LeaveApplicationOperation(client), "zzb"},
            {new StopApplicationOperation(client), "zza", ""},
            {new StopSessionOperation(client, "session"), "zza", "session"},
        };
    }

    @Test
    public void eachOperationReachesTheClientWithItsArguments() throws Exception {
        for (Object[] row : operations()) {
            zzyi operation = (zzyi) row[0];
            host.calls.clear();

            operation.run(host);

            // Copying one past the end pads the copy with a null slot, which the next line fills
            // with the operation. For the row {op, "zzb"} this gives [zzb, op].
            Object[] expected = Arrays.copyOfRange(row, 1, row.length + 1);
            expected[row.length - 1] = operation;
            assertEquals(1, host.calls.size());
            assertEquals(Arrays.deepToString(expected), Arrays.deepToString(host.calls.get(0)));
            // A call the host accepts leaves the operation without a result; only the refusal path
            // completes it in these tests.
            assertNull(operation.getResult());
        }
    }

    @Test
    public void aRefusedCallCompletesWith2001() throws Exception {
        // Set once for the whole loop, so every operation meets the same refusal.
        host.failure = new IllegalStateException("not connected");
        for (Object[] row : operations()) {
            zzyi operation = (zzyi) row[0];

            operation.run(host);

            String name = operation.getClass().getSimpleName();
            assertEquals(name, 2001, operation.getResult().getStatus().getStatusCode());
            // The class name labels a failing assertion. ApplicationOperation instances must
            // complete with an ApplicationStatusResult, and the others must not.
            assertEquals(name, operation instanceof ApplicationOperation, operation.getResult() instanceof ApplicationStatusResult);
        }
        // An IllegalArgumentException must also map to 2001, not only an IllegalStateException.
        host.failure = new IllegalArgumentException("bad id");
        ApplicationSessionOperation sessionOperation = new ApplicationSessionOperation(client, "app", "session");
        sessionOperation.run(host);
        assertEquals(2001, sessionOperation.getResult().getStatus().getStatusCode());
    }

    @Test
    public void stopSessionRefusesAnEmptySessionId() throws Exception {
        // The empty id is rejected before the host is reached, so the call log stays empty and the
        // status message comes from the operation's own check.
        StopSessionOperation stop = new StopSessionOperation(client, "");

        stop.run(host);

        assertEquals("2001 IllegalArgument: sessionId cannot be null or empty", MediaRequestsTest.outcome(stop));
        assertTrue(host.calls.isEmpty());
    }

    @Test
    public void castClientBuilderRefusesMissingOptionsAndBuildsTheCastClient() {
        zzg settings = new zzg();
        // Null options must fail with exactly this message before any client is built.
        NullPointerException missing = assertThrows(NullPointerException.class,
            () -> new CastClientBuilder().zza(null, null, settings, null, callbacks, failedListener));
        assertEquals("Setting the API options is required.", missing.getMessage());

        Cast.CastOptions options = new Cast.CastOptions();
        options.zzalZ = "device";
        options.zzamb = 5L;
        options.zzama = "listener";
        options.extras = "extras";
        // The four option fields sit between the settings and the callbacks in the order zzalZ,
        // zzamb, zzama, extras, which the expected list below spells out with their values.
        zzyl built = (zzyl) new CastClientBuilder().zza(null, null, settings, options, callbacks, failedListener);

        assertEquals(Arrays.asList(null, null, settings, "device", 5L, "listener", "extras", callbacks, failedListener),
            Arrays.asList(built.args));
    }

    @Test
    public void remoteDisplayClientBuilderPutsTheConfigurationInABundle() {
        zzg settings = new zzg();
        CastRemoteDisplay.CastRemoteDisplayOptions options = new CastRemoteDisplay.CastRemoteDisplayOptions();
        options.zzalZ = "device";
        options.zzamq = "callbacks";
        options.zzamr = 2;

        // Unlike the cast builder, this builder packs the options' int field into a Bundle under
        // the key "configuration" and passes it at argument index 4.
        zzzb built = (zzzb) new RemoteDisplayClientBuilder().zza(null, null, settings, options, callbacks, failedListener);

        Bundle config = (Bundle) built.args[4];
        assertEquals(2, config.getInt("configuration"));
        assertEquals(1, config.size());
        // A Bundle is compared by identity, so its slot is checked key by key above and then
        // nulled before the rest is compared as a list.
        built.args[4] = null;
        assertEquals(Arrays.asList(null, null, settings, "device", null, "callbacks", callbacks, failedListener),
            Arrays.asList(built.args));
    }

    @Test
    public void connectionCallbacksStartTheServiceWhenConnected() {
        CastRemoteDisplayLocalService service = new CastRemoteDisplayLocalService();

        // The order in the service's log is checked: onConnected is recorded first, then zzrO.
        new RemoteDisplayConnectionCallbacks(service).onConnected(null);

        assertEquals(Arrays.asList("onConnected", "zzrO"), service.calls);
    }
}
