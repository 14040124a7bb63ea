// Stand-in for Play Services (outside code that cannot be had): the map, holding its remote delegate, and its listener types.
package com.google.android.gms.maps;

import android.graphics.Bitmap;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

/**
 * Holds only the delegate, in a public field; the Play Services map keeps it private and adds
 * camera, overlay and listener methods that call it.
 */
public final class GoogleMap {
    public final IGoogleMapDelegate delegate;

    public GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = delegate;
    }

    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnGroundOverlayClickListener { void onGroundOverlayClick(GroundOverlay overlay); }
    public interface OnCircleClickListener { void onCircleClick(Circle circle); }
    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }
    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }
    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap snapshot); }
    public interface OnPoiClickListener { void onPoiClick(PointOfInterest poi); }
    public interface OnCameraChangeListener { void onCameraChange(CameraPosition position); }
    public interface OnCameraMoveStartedListener { void onCameraMoveStarted(int reason); }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();
        void onIndoorLevelActivated(IndoorBuilding building);
    }
}
