/*
 * Checks the two Street View helpers against a fake remote side. Each helper may create its
 * delegate only through the creator set in zzai.creator, must hold getStreetViewPanoramaAsync
 * callbacks until then, and must hand every callback on as a zzaf stub. The fake delegates are
 * method references that only add each stub to handed. deliverAndCheck then plays the remote side
 * by calling every stub with one panorama delegate. handed and ready are fresh for each test
 * instance, and the static creator is cleared after each test; a third test checks that both
 * lifecycle delegates rethrow a RemoteException unchecked.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzaf;
import com.google.android.gms.maps.internal.zzai;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Street View: the view helper (PanoramaViewDelegateHelper) with its PanoramaViewLifecycleDelegate,
 * the fragment helper (PanoramaFragmentDelegateHelper) with its PanoramaFragmentLifecycleDelegate,
 * and the relay of the ready panorama (PanoramaReadyRelay).
 */
@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {

    /** The PanoramaReadyRelay stubs handed to the remote side, in order. */
    private final List<zzaf> handed = new ArrayList<>();
    /**
     * What each callback received, in the order the stubs deliver it.
     */
    private final List<StreetViewPanorama> ready = new ArrayList<>();
    /**
     * A delegate with no behaviour of its own: only its identity is checked, through assertSame.
     */
    private final IStreetViewPanoramaDelegate panorama = new IStreetViewPanoramaDelegate() {};

    @After
    public void noCreator() {
        // The creator is static, so clearing it keeps one test's fake from answering the next
        // test's helper.
        zzai.creator = null;
    }

    /** Delivers the panorama through every handed-on stub; each must reach its callback wrapped. */
    private void deliverAndCheck(int expected) {
        // One stub per callback: queued ones are handed on when the delegate is created and later
        // ones at once, so 3 means two queued plus one late.
        assertEquals(expected, handed.size());
        for (zzaf stub : handed) stub.zza(panorama);
        assertEquals(expected, ready.size());
        // Each panorama given to a callback must wrap the very delegate the stub received.
        for (StreetViewPanorama each : ready) assertSame(panorama, each.delegate);
    }

    @Test
    public void viewHelperCreatesItsDelegateFromTheCreatorAndServesQueuedCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        StreetViewPanoramaOptions options = new StreetViewPanoramaOptions();
        List<Object> asked = new ArrayList<>();
        // Records the unwrapped context and the options, two entries per creation, so the size of
        // asked counts the calls.
        zzai.creator = new TestCreator() {
            @Override
            public IStreetViewPanoramaViewDelegate zza(zzd wrappedContext, StreetViewPanoramaOptions given) {
                asked.add(zze.zzE(wrappedContext));
                asked.add(given);
                return handed::add;
            }
        };
        PanoramaViewDelegateHelper helper = new PanoramaViewDelegateHelper(new FrameLayout(context), context, options);
        helper.getStreetViewPanoramaAsync(ready::add);
        helper.getStreetViewPanoramaAsync(ready::add);
        // Before createDelegate nothing is created, and the two callbacks are only held by the
        // helper.
        assertNull(helper.zzAY());
        assertTrue(handed.isEmpty());

        helper.createDelegate();
        // The creator got the helper's own context and options, passed through the zzd wrapper.
        assertEquals(Arrays.asList(context, options), asked);
        assertTrue(helper.zzAY() instanceof PanoramaViewLifecycleDelegate);
        // After creation a new callback goes straight to the delegate, with no queueing.
        helper.getStreetViewPanoramaAsync(ready::add);
        // A second createDelegate must not ask the creator again.
        helper.createDelegate();
        assertEquals("no second creation", 2, asked.size());
        deliverAndCheck(3);
    }

    @Test
    public void fragmentHelperCreatesItsDelegateOnceListenerAndActivityAreThereThenServesQueuedCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Object> asked = new ArrayList<>();
        zzai.creator = new TestCreator() {
            @Override
            public IStreetViewPanoramaFragmentDelegate zzI(zzd wrappedActivity) {
                asked.add(zze.zzE(wrappedActivity));
                return handed::add;
            }
        };
        PanoramaFragmentDelegateHelper activityOnly = new PanoramaFragmentDelegateHelper(new Fragment());
        PanoramaFragmentDelegateHelper.setActivity(activityOnly, activity);
        // setActivity alone creates nothing, since createDelegate has not yet handed this helper a
        // listener.
        assertNull("no listener yet: nothing created", activityOnly.zzAY());

        PanoramaFragmentDelegateHelper helper = new PanoramaFragmentDelegateHelper(new Fragment());
        helper.getStreetViewPanoramaAsync(ready::add);
        helper.getStreetViewPanoramaAsync(ready::add);

        // The listener is there now but no activity yet, so the creator is still not asked.
        helper.createDelegate();
        assertTrue("no activity yet: nothing created", asked.isEmpty());
        assertNull(helper.zzAY());

        // With listener and activity both present, setting the activity is what triggers the
        // creation.
        PanoramaFragmentDelegateHelper.setActivity(helper, activity);
        assertEquals(Arrays.asList(activity), asked);
        assertTrue(helper.zzAY() instanceof PanoramaFragmentLifecycleDelegate);
        // A late callback goes straight to the delegate, and a repeated setActivity must leave the
        // creator unasked.
        helper.getStreetViewPanoramaAsync(ready::add);
        PanoramaFragmentDelegateHelper.setActivity(helper, activity);
        assertEquals("no second creation", 1, asked.size());
        deliverAndCheck(3);
    }

    @Test
    public void viewAndFragmentDelegatesTurnRemoteFailuresUnchecked() {
        // One shared instance, so the cause can be checked by identity.
        RemoteException failure = new RemoteException("gone");
        // The delegates' only method declares RemoteException, so these lambdas may throw it.
        IStreetViewPanoramaViewDelegate view = stub -> { throw failure; };
        IStreetViewPanoramaFragmentDelegate fragment = stub -> { throw failure; };
        Runnable[] calls = {
                () -> new PanoramaViewLifecycleDelegate(new FrameLayout(RuntimeEnvironment.getApplication()), view)
                        .getStreetViewPanoramaAsync(ready::add),
                () -> new PanoramaFragmentLifecycleDelegate(new Fragment(), fragment)
                        .getStreetViewPanoramaAsync(ready::add)};
        for (Runnable call : calls) {
            try {
                call.run();
                // fail throws an AssertionError, which the catch below does not take, so a
                // swallowed exception fails the test.
                fail("a RemoteException was swallowed");
            } catch (RuntimeRemoteException expected) {
                // The unchecked wrapper must keep the original RemoteException as its cause.
                assertSame(failure, expected.getCause());
            }
        }
    }
}
