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

/** Application and session operations (b_2, c to h) and the client builders (a_2, k, l). */
public class ApplicationAndBuildersTest {
    private final GoogleApiClient client = new GoogleApiClient();
    private final zzyl host = new zzyl(null, null, null, null, null, null, null, null, null);
    private final LaunchOptions launchOptions = new LaunchOptions();
    private final zzf channel = new zzf();
    private final GoogleApiClient.ConnectionCallbacks callbacks = new l(new CastRemoteDisplayLocalService());
    private final GoogleApiClient.OnConnectionFailedListener failedListener = new GoogleApiClient.OnConnectionFailedListener() {};

    /** Each operation, then the client call it must make: the name, then the arguments before the operation. */
    private Object[][] operations() {
        return new Object[][] {
            {new b_2(client, "app", "session"), "zza", "app", "session"},
            {new c(client, "session"), "zza", "session", false},
            {new d(client, "app", launchOptions), "zza", "app", launchOptions},
            {new e(client, "ns", "message", channel), "zza", "ns", "message", channel},
            {new f(client), "zzb"},
            {new g(client), "zza", ""},
            {new h(client, "session"), "zza", "session"},
        };
    }

    @Test
    public void eachOperationReachesTheClientWithItsArguments() throws Exception {
        for (Object[] row : operations()) {
            zzyi operation = (zzyi) row[0];
            host.calls.clear();

            operation.run(host);

            Object[] expected = Arrays.copyOfRange(row, 1, row.length + 1);
            expected[row.length - 1] = operation;
            assertEquals(1, host.calls.size());
            assertEquals(Arrays.deepToString(expected), Arrays.deepToString(host.calls.get(0)));
            assertNull(operation.getResult());
        }
    }

    @Test
    public void aRefusedCallCompletesWith2001() throws Exception {
        host.failure = new IllegalStateException("not connected");
        for (Object[] row : operations()) {
            zzyi operation = (zzyi) row[0];

            operation.run(host);

            String name = operation.getClass().getSimpleName();
            assertEquals(name, 2001, operation.getResult().getStatus().getStatusCode());
            assertEquals(name, operation instanceof j, operation.getResult() instanceof i);
        }
        host.failure = new IllegalArgumentException("bad id");
        b_2 join = new b_2(client, "app", "session");
        join.run(host);
        assertEquals(2001, join.getResult().getStatus().getStatusCode());
    }

    @Test
    public void hRefusesAnEmptySessionId() throws Exception {
        h stop = new h(client, "");

        stop.run(host);

        assertEquals("2001 IllegalArgument: sessionId cannot be null or empty", MediaRequestsTest.outcome(stop));
        assertTrue(host.calls.isEmpty());
    }

    @Test
    public void aRefusesMissingOptionsAndBuildsTheCastClient() {
        zzg settings = new zzg();
        NullPointerException missing = assertThrows(NullPointerException.class,
            () -> new a_2().zza(null, null, settings, null, callbacks, failedListener));
        assertEquals("Setting the API options is required.", missing.getMessage());

        Cast.CastOptions options = new Cast.CastOptions();
        options.zzalZ = "device";
        options.zzamb = 5L;
        options.zzama = "listener";
        options.extras = "extras";
        zzyl built = (zzyl) new a_2().zza(null, null, settings, options, callbacks, failedListener);

        assertEquals(Arrays.asList(null, null, settings, "device", 5L, "listener", "extras", callbacks, failedListener),
            Arrays.asList(built.args));
    }

    @Test
    public void kBuildsTheRemoteDisplayClientWithTheConfigurationBundle() {
        zzg settings = new zzg();
        CastRemoteDisplay.CastRemoteDisplayOptions options = new CastRemoteDisplay.CastRemoteDisplayOptions();
        options.zzalZ = "device";
        options.zzamq = "callbacks";
        options.zzamr = 2;

        zzzb built = (zzzb) new k().zza(null, null, settings, options, callbacks, failedListener);

        Bundle config = (Bundle) built.args[4];
        assertEquals(2, config.getInt("configuration"));
        assertEquals(1, config.size());
        built.args[4] = null;
        assertEquals(Arrays.asList(null, null, settings, "device", null, "callbacks", callbacks, failedListener),
            Arrays.asList(built.args));
    }

    @Test
    public void lStartsTheServiceWhenConnected() {
        CastRemoteDisplayLocalService service = new CastRemoteDisplayLocalService();

        new l(service).onConnected(null);

        assertEquals(Arrays.asList("onConnected", "zzrO"), service.calls);
    }
}
