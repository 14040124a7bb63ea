/*
 * Drives each map event relay by hand and checks that the user's listener receives what the remote
 * side passed. Overlays, circles, polygons, polylines and buildings arrive wrapped, with the
 * remote object as their delegate. The second test activates a LocationSourceAdapter, takes the
 * listener it gives the user's source, and checks three things. Locations reach the wrapped
 * listener, a RemoteException from it comes back as a RuntimeRemoteException with that cause, and
 * deactivate reaches the source.
 */
package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zze;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.internal.IPolylineDelegate;
import com.google.android.gms.maps.model.internal.zzb;
import com.google.android.gms.maps.model.internal.zzc;
import com.google.android.gms.maps.model.internal.zzd;
import com.google.android.gms.maps.model.internal.zzg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The binder relays of map events and the location source adapter with its location relay. */
@RunWith(RobolectricTestRunner.class)
public class MapEventsTest {

    @Test
    public void relaysWrapTheRemoteObjectAndCallTheUsersListener() {
        // Every listener appends here, so the order of the final list also shows that each relay
        // called its listener once and in turn.
        List<Object> got = new ArrayList<>();
        zzc overlay = new zzc() {};
        zzb circle = new zzb() {};
        zzg polygon = new zzg() {};
        IPolylineDelegate polyline = new IPolylineDelegate() {};
        zzd building = new zzd() {};
        // Two distinct bitmaps, so the direct and the wrapped snapshot paths can be told apart in
        // the result.
        Bitmap snapshot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap wrappedSnapshot = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        PointOfInterest poi = new PointOfInterest();
        CameraPosition camera = new CameraPosition();

        new MapLoadedRelay(() -> got.add("loaded")).onMapLoaded();
        new GroundOverlayClickRelay(o -> got.add(o.delegate)).zza(overlay);
        new CircleClickRelay(c -> got.add(c.delegate)).zza(circle);
        new PolygonClickRelay(p -> got.add(p.delegate)).zza(polygon);
        new PolylineClickRelay(p -> got.add(p.delegate)).zza(polyline);
        SnapshotReadyRelay snapshots = new SnapshotReadyRelay(got::add);
        snapshots.onSnapshotReady(snapshot);
        // zzG gets the bitmap passed through zze.zzA, yet the listener must receive the bitmap
        // itself.
        snapshots.zzG(zze.zzA(wrappedSnapshot));
        new PoiClickRelay(got::add).zza(poi);
        new CameraChangeRelay(got::add).onCameraChange(camera);
        // The reason code 3 must reach the listener unchanged.
        new CameraMoveStartedRelay(got::add).onCameraMoveStarted(3);
        IndoorStateChangeRelay indoor = new IndoorStateChangeRelay(new GoogleMap.OnIndoorStateChangeListener() {
            @Override
            public void onIndoorBuildingFocused() {
                got.add("focused");
            }

            @Override
            public void onIndoorLevelActivated(com.google.android.gms.maps.model.IndoorBuilding b) {
                got.add(b.delegate);
            }
        });
        // zza on the indoor relay must reach onIndoorLevelActivated with a building whose delegate
        // is the remote object; the focus callback passes straight through.
        indoor.zza(building);
        indoor.onIndoorBuildingFocused();

        assertEquals(Arrays.asList("loaded", overlay, circle, polygon, polyline, snapshot, wrappedSnapshot,
                poi, camera, 3, building, "focused"), got);
    }

    @Test
    public void adapterActivatesTheSourceWithARelayThatPushesLocationsOn() {
        List<Object> pushed = new ArrayList<>();
        // A one-element array lets the lambda see a failure set after it was created.
        RemoteException[] failure = {null};
        List<LocationSource.OnLocationChangedListener> given = new ArrayList<>();
        LocationSource source = new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                given.add(listener);
            }

            @Override
            public void deactivate() {
                given.clear();
            }
        };
        LocationSourceAdapter adapter = new LocationSourceAdapter(source);
        // This listener is the map's side; the adapter must give the source its own listener,
        // which relays to this one.
        adapter.activate(location -> {
            if (failure[0] != null) throw failure[0];
            pushed.add(location);
        });
        Location here = new Location("test");
        // given.get(0) is the relaying listener that the adapter handed to the source on activate.
        given.get(0).onLocationChanged(here);
        assertEquals(Arrays.asList(here), pushed);

        // Once the map's listener throws, the relay must rethrow as RuntimeRemoteException with
        // the same exception as cause, not swallow it.
        failure[0] = new RemoteException("gone");
        try {
            given.get(0).onLocationChanged(here);
            fail("a RemoteException was swallowed");
        } catch (RuntimeRemoteException expected) {
            assertSame(failure[0], expected.getCause());
        }

        // deactivate must reach the source, whose deactivate empties the given list.
        adapter.deactivate();
        assertEquals(0, given.size());
    }
}
