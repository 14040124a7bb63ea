/*
 * Exercises the map fragment's lifecycle delegate against a dynamic proxy of IMapFragmentDelegate.
 * The proxy logs each call by name and arguments, or throws the test's RemoteException once one is
 * set. The first test checks each plain forward, the wrapping of views, activity and callbacks
 * across the binder, and that every call rethrows a remote failure as RuntimeRemoteException with
 * the same cause. The second checks the bundle that onCreate sends. The third drives
 * MapFragmentDelegateHelper through zzai.creator, which is static and reset after every test.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzai;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * The map fragment's lifecycle delegate (MapFragmentLifecycleDelegate), its deferred creation
 * (MapFragmentDelegateHelper) and the relay of the ready map (MapReadyRelay).
 */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    /** Each remote call as its method name followed by its arguments. */
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * The proxy's onCreateView returns this wrapped, so the delegate must unwrap it back to this
     * same instance.
     */
    private final View remoteView = new View(RuntimeEnvironment.getApplication());
    /**
     * Null until a test wants every later remote call to throw.
     */
    private RemoteException failure;

    /** A remote map fragment delegate that records each call, or throws failure when it is set. */
    private IMapFragmentDelegate remote() {
        // A Proxy answers every interface method, so nothing needs stubbing. Its args array is
        // null for methods without parameters, which is why the handler checks it.
        return (IMapFragmentDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMapFragmentDelegate.class}, (proxy, method, args) -> {
                    if (failure != null) throw failure;
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) call.addAll(Arrays.asList(args));
                    calls.add(call);
                    // Only onCreateView needs a return value; every other method gets null.
                    return method.getName().equals("onCreateView") ? zze.zzA(remoteView) : null;
                });
    }

    private List<Object> lastCall() {
        return calls.get(calls.size() - 1);
    }

    @After
    public void noCreator() {
        // The creator is static, so one left by the helper test would leak into later tests.
        zzai.creator = null;
    }

    @Test
    public void lifecycleCallsGoToTheRemoteDelegateAndRemoteFailuresTurnUnchecked() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout container = new FrameLayout(activity);
        Bundle saved = new Bundle();
        Bundle attrs = new Bundle();
        GoogleMapOptions options = new GoogleMapOptions();
        // onInflate must pass on the GoogleMapOptions stored under "MapOptions" in this bundle,
        // not the bundle itself.
        attrs.putParcelable("MapOptions", options);
        MapFragmentLifecycleDelegate delegate = new MapFragmentLifecycleDelegate(new Fragment(), remote());

        // the plain forwards: the delegate's call and the remote call it must make, with its arguments
        Object[][] forwards = {
                {(Consumer<MapFragmentLifecycleDelegate>) d -> d.onEnterAmbient(saved), "onEnterAmbient", saved},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onExitAmbient, "onExitAmbient"},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onDestroy, "onDestroy"},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onDestroyView, "onDestroyView"},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onLowMemory, "onLowMemory"},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onPause, "onPause"},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onResume, "onResume"},
                {(Consumer<MapFragmentLifecycleDelegate>) d -> d.onSaveInstanceState(saved), "onSaveInstanceState", saved},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onStart, "onStart"},
                {(Consumer<MapFragmentLifecycleDelegate>) MapFragmentLifecycleDelegate::onStop, "onStop"}};
        // Each recorded call must equal its row without the lambda: the remote method name, then
        // the very same argument objects.
        for (Object[] forward : forwards) {
            ((Consumer<MapFragmentLifecycleDelegate>) forward[0]).accept(delegate);
            assertEquals(Arrays.asList(forward).subList(1, forward.length), lastCall());
        }

        // the calls that wrap or unwrap what crosses the binder
        assertSame(remoteView, delegate.onCreateView(inflater, container, saved));
        assertEquals("onCreateView", lastCall().get(0));
        // The inflater and container cross wrapped, so zze.zzE unwraps them for an identity check;
        // the saved bundle goes across as is.
        assertSame(inflater, zze.zzE((zzd) lastCall().get(1)));
        assertSame(container, zze.zzE((zzd) lastCall().get(2)));
        assertSame(saved, lastCall().get(3));

        delegate.onInflate(activity, attrs, saved);
        assertEquals("onInflate", lastCall().get(0));
        assertSame(activity, zze.zzE((zzd) lastCall().get(1)));
        assertSame(options, lastCall().get(2));
        assertSame(saved, lastCall().get(3));

        List<GoogleMap> maps = new ArrayList<>();
        // getMapAsync sends a zzt callback as its first argument. Calling zza on it with a raw map
        // must give the user's callback a GoogleMap around that map.
        delegate.getMapAsync(maps::add);
        IGoogleMapDelegate map = new IGoogleMapDelegate() {};
        ((zzt) lastCall().get(1)).zza(map);
        assertSame(map, maps.get(0).delegate);

        // every call turns the remote side's RemoteException into a RuntimeRemoteException
        failure = new RemoteException("gone");
        List<Consumer<MapFragmentLifecycleDelegate>> all = new ArrayList<>();
        for (Object[] forward : forwards) all.add((Consumer<MapFragmentLifecycleDelegate>) forward[0]);
        all.add(d -> d.onCreate(saved));
        all.add(d -> d.onCreateView(inflater, container, saved));
        all.add(d -> d.onInflate(activity, attrs, saved));
        all.add(d -> d.getMapAsync(maps::add));
        // Each call must surface the very same RemoteException as cause; a call that returns
        // normally fails the test.
        for (Consumer<MapFragmentLifecycleDelegate> call : all) {
            try {
                call.accept(delegate);
                fail("a RemoteException was swallowed");
            } catch (RuntimeRemoteException expected) {
                assertSame(failure, expected.getCause());
            }
        }
    }

    @Test
    public void onCreatePassesTheFragmentsMapOptionsInTheCreateBundle() {
        Fragment fragment = new Fragment();
        MapFragmentLifecycleDelegate delegate = new MapFragmentLifecycleDelegate(fragment, remote());

        // no arguments and nothing saved: an empty bundle
        delegate.onCreate(null);
        // The bundle sent is the first argument after the method name; even with nothing to carry,
        // one is sent.
        Bundle created = (Bundle) lastCall().get(1);
        assertTrue(created.isEmpty());

        // arguments holding MapOptions: copied into the saved state, which is kept
        GoogleMapOptions options = new GoogleMapOptions();
        Bundle arguments = new Bundle();
        arguments.putParcelable("MapOptions", options);
        fragment.setArguments(arguments);
        Bundle saved = new Bundle();
        saved.putString("camera", "north");
        // The saved bundle keeps its camera entry and gains MapOptions, so both are read back from
        // what was sent.
        delegate.onCreate(saved);
        created = (Bundle) lastCall().get(1);
        assertSame(options, created.getParcelable("MapOptions"));
        assertEquals("north", created.getString("camera"));

        // arguments holding MapOptions, nothing saved: a fresh bundle carries them
        delegate.onCreate(null);
        // A size of 1 shows the fresh bundle holds MapOptions alone, with nothing left over from
        // the previous onCreate.
        created = (Bundle) lastCall().get(1);
        assertSame(options, created.getParcelable("MapOptions"));
        assertEquals(1, created.size());
    }

    @Test
    public void helperCreatesTheDelegateOnceActivityAndListenerAreThereThenServesQueuedCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Fragment fragment = new Fragment();
        IMapFragmentDelegate remote = remote();
        List<Object> asked = new ArrayList<>();
        // The creator records the unwrapped activity it receives and returns the logging proxy, so
        // both the number of creations and the forwarded calls can be counted.
        zzai.creator = new TestCreator() {
            @Override
            public IMapFragmentDelegate zzH(zzd wrappedActivity) {
                asked.add(zze.zzE(wrappedActivity));
                return remote;
            }
        };
        List<GoogleMap> ready = new ArrayList<>();
        MapFragmentDelegateHelper listenerOnly = new MapFragmentDelegateHelper(fragment);
        // createDelegate supplies the listener, but no activity has been set, so nothing is
        // created.
        listenerOnly.createDelegate();
        assertNull("no activity yet: nothing created", listenerOnly.zzAY());

        MapFragmentDelegateHelper helper = new MapFragmentDelegateHelper(fragment);
        // Both requests are made before any delegate exists, so the helper must queue them.
        helper.getMapAsync(ready::add);
        helper.getMapAsync(ready::add);

        // An activity alone is not enough; creation waits until createDelegate has also been
        // called on this helper.
        MapFragmentDelegateHelper.setActivity(helper, activity);
        assertEquals("no listener yet: nothing created", 0, asked.size());
        assertNull(helper.zzAY());

        // Now both are present: the creator is asked once with the activity, and the two queued
        // getMapAsync calls are replayed on the new remote delegate.
        helper.createDelegate();
        assertEquals(Arrays.asList(activity), asked);
        assertTrue(helper.zzAY() instanceof MapFragmentLifecycleDelegate);
        assertEquals("both queued callbacks went to the remote side", 2, calls.size());

        // With a delegate in place, a new request goes straight to the remote side, and setting
        // the activity again must not create a second delegate.
        helper.getMapAsync(ready::add);
        MapFragmentDelegateHelper.setActivity(helper, activity);
        assertEquals("no second creation", 1, asked.size());
        assertEquals(3, calls.size());

        IGoogleMapDelegate map = new IGoogleMapDelegate() {};
        // All three recorded calls are getMapAsync. Completing each zzt with one map must deliver
        // a GoogleMap around it to each queued and direct callback.
        for (List<Object> call : calls) {
            assertEquals("getMapAsync", call.get(0));
            ((zzt) call.get(1)).zza(map);
        }
        assertEquals(3, ready.size());
        for (GoogleMap each : ready) assertSame(map, each.delegate);
    }
}
