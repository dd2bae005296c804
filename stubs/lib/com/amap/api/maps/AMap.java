// Stand-in for AMap's map controller (com.amap.api:3dmap ships its renderer as native libraries for
// Android only, which can't load here). It keeps the camera in memory and projects with Web Mercator
// (the stand-in MapView draws nothing: no renderer is rebuilt), tells the camera listener after each
// move, and drives the app's LocationSource when the location layer is on. Written from its callers
// (AddAddressMapAct, WaybillTrackFragment).
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;

public final class AMap {

    public static final int LOCATION_TYPE_LOCATE = 1;

    private static final double TILE_SIZE = 256;
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);

    /** Beijing at zoom 10 until the app moves the camera, as the SDK opens. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean loaded;
    private boolean locationActive;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(projection, options);
    }

    /** moveToCenter would bring them into view: nothing is drawn here. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
        }
        return added;
    }

    /** Nothing is drawn here, so there is nothing to remove. */
    public void clear() {
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null || update.target == null) {
            return;
        }
        camera = new CameraPosition(update.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom)));
        final CameraPosition moved = camera;
        // The SDK reports a move after it has drawn it, never inside moveCamera.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(moved);
                    cameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && locationSource != source) {
            stopLocation();
        }
        this.locationSource = source;
        startLocationIfReady();
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        if (enabled) {
            startLocationIfReady();
        } else {
            stopLocation();
        }
    }

    public void setMyLocationType(int type) {
    }

    // ---- used by the stand-in MapView ----

    void onLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
        startLocationIfReady();
    }

    void onResume() {
        startLocationIfReady();
    }

    void onPause() {
        stopLocation();
    }

    private void startLocationIfReady() {
        if (!loaded || !myLocationEnabled || locationSource == null || locationActive) {
            return;
        }
        locationActive = true;
        locationSource.activate(new LocationSource.OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                // the location dot is not drawn
            }
        });
    }

    private void stopLocation() {
        if (locationActive && locationSource != null) {
            locationActive = false;
            locationSource.deactivate();
        }
    }

    // ---- Web Mercator ----

    private double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom) * mapView.getResources().getDisplayMetrics().density;
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    Point toScreen(LatLng latLng) {
        double world = worldSize(camera.zoom);
        double dx = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * world;
        double dy = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * world;
        return new Point((int) Math.round(mapView.getWidth() / 2.0 + dx), (int) Math.round(mapView.getHeight() / 2.0 + dy));
    }

    LatLng fromScreen(Point point) {
        double world = worldSize(camera.zoom);
        double x = mercatorX(camera.target.longitude) + (point.x - mapView.getWidth() / 2.0) / world;
        double y = mercatorY(camera.target.latitude) + (point.y - mapView.getHeight() / 2.0) / world;
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }
}
