// Stand-in for the Google Maps SDK for Android (play-services-maps): the real map needs Google Play
// services on a device, which Robolectric does not have. Written from the app's calls only.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The map a SupportMapFragment hands out. It keeps the camera position, the markers and the
 * settings, and tells the listeners about camera movement the way the real map does: the camera
 * listeners run later on the main thread, onCameraMove once per frame of a movement (a jump is one
 * frame, an animation or a drag has a halfway frame and a last frame), then onCameraIdle once the
 * camera comes to rest. A movement started before the previous one ended takes over: only the last
 * one ends in onCameraIdle, and an animation or drag overtaken before it began is dropped.
 * moveCamera changes getCameraPosition() at once; an animation or a drag changes it frame by frame.
 *
 * <p>Stand-in only: {@link #dragCameraTo} moves the camera as a user's drag would, {@link
 * #dragMarker} drags a marker as a user would, and {@link #getMarkers} lists the markers on the map.
 * Under Robolectric, let the main looper run (shadowOf(getMainLooper()).idle()) to get the
 * listener calls.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 2.0f;
    private static final float MAX_ZOOM = 21.0f;

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(@NonNull Marker marker);

        void onMarkerDrag(@NonNull Marker marker);

        void onMarkerDragEnd(@NonNull Marker marker);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int lastMovement;
    private boolean detached;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean indoorEnabled = true;
    private boolean myLocationEnabled;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerDragListener markerDragListener;

    GoogleMap(@NonNull Context context) {
        this.context = context;
    }

    /** Called by SupportMapFragment when its view goes: nothing more is reported. */
    void detach() {
        detached = true;
    }

    /**
     * Unlike the real map, which throws when called off the main thread, this getter and the
     * setters below that skip checkMainThread accept any thread.
     */
    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Jumps the camera: the position changes now, the listeners hear of it on the main looper. */
    public void moveCamera(@NonNull CameraUpdate update) {
        checkMainThread();
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null");
        }
        cameraPosition = clampZoom(update.applyTo(cameraPosition));
        startMovement(Collections.<CameraPosition>singletonList(null), false);
    }

    /** Animates the camera to the new position, frame by frame on the main looper. */
    public void animateCamera(@NonNull CameraUpdate update) {
        checkMainThread();
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null");
        }
        CameraPosition to = clampZoom(update.applyTo(cameraPosition));
        startMovement(frames(cameraPosition, to), true);
    }

    /**
     * Stand-in only: moves the camera centre to {@code target} as a user's drag would (zoom kept):
     * onCameraMove for each frame, then onCameraIdle. Call on the main thread, then let the main
     * looper run.
     */
    public void dragCameraTo(@NonNull LatLng target) {
        checkMainThread();
        if (target == null) {
            throw new NullPointerException("target must not be null");
        }
        CameraPosition to = new CameraPosition(target, cameraPosition.zoom);
        startMovement(frames(cameraPosition, to), true);
    }

    /**
     * Stand-in only: long-presses a draggable marker of this map and drags it to {@code to}:
     * onMarkerDragStart, onMarkerDrag for each frame, onMarkerDragEnd. Call on the main thread,
     * then let the main looper run.
     */
    public void dragMarker(@NonNull final Marker marker, @NonNull final LatLng to) {
        checkMainThread();
        if (!markers.contains(marker) || marker.isRemoved()) {
            throw new IllegalStateException("the marker is not on this map");
        }
        if (!marker.isDraggable()) {
            throw new IllegalStateException("the marker is not draggable");
        }
        final LatLng from = marker.getPosition();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (detached || marker.isRemoved()) {
                    return;
                }
                OnMarkerDragListener listener = markerDragListener;
                if (listener != null) {
                    listener.onMarkerDragStart(marker);
                }
                for (LatLng step : Arrays.asList(halfway(from, to), to)) {
                    marker.setPosition(step);
                    listener = markerDragListener;
                    if (listener != null) {
                        listener.onMarkerDrag(marker);
                    }
                }
                listener = markerDragListener;
                if (listener != null) {
                    listener.onMarkerDragEnd(marker);
                }
            }
        });
    }

    /** Stand-in only: the markers on the map now (added and not removed), oldest first. */
    @NonNull
    public List<Marker> getMarkers() {
        pruneRemovedMarkers();
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        checkMainThread();
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("a marker position is required");
        }
        pruneRemovedMarkers();
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /** Returns whether indoor maps are now on (they are whenever asked for). */
    public boolean setIndoorEnabled(boolean enabled) {
        // The real map can refuse and return false; this one always returns the value passed.
        indoorEnabled = enabled;
        return indoorEnabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the my-location layer on needs a location permission, as on a device. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException(
                    "my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
        }
        myLocationEnabled = enabled;
    }

    public void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerDragListener(@Nullable OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    /**
     * Posts one movement. {@code frames} are the positions the camera passes through; a null frame
     * means the position was already set (a jump). An animation or drag overtaken by a later
     * movement before it ran is dropped; a jump still reports its move.
     */
    private void startMovement(final List<CameraPosition> frames, final boolean cancelIfOvertaken) {
        final int movement = ++lastMovement;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (detached) {
                    return;
                }
                boolean overtaken = movement != lastMovement;
                if (!(overtaken && cancelIfOvertaken)) {
                    for (CameraPosition frame : frames) {
                        if (frame != null) {
                            cameraPosition = frame;
                        }
                        OnCameraMoveListener listener = cameraMoveListener;
                        if (listener != null) {
                            listener.onCameraMove();
                        }
                        if (detached) {
                            return;
                        }
                    }
                }
                if (!overtaken) {
                    OnCameraIdleListener listener = cameraIdleListener;
                    if (listener != null) {
                        listener.onCameraIdle();
                    }
                }
            }
        });
    }

    private static List<CameraPosition> frames(CameraPosition from, CameraPosition to) {
        if (from.equals(to)) {
            return Collections.singletonList(to);
        }
        CameraPosition half = new CameraPosition(halfway(from.target, to.target), (from.zoom + to.zoom) / 2f);
        return Arrays.asList(half, to);
    }

    private static LatLng halfway(LatLng a, LatLng b) {
        return new LatLng((a.latitude + b.latitude) / 2.0, (a.longitude + b.longitude) / 2.0);
    }

    private static CameraPosition clampZoom(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        return zoom == position.zoom ? position : new CameraPosition(position.target, zoom);
    }

    private void pruneRemovedMarkers() {
        for (int i = markers.size() - 1; i >= 0; i--) {
            if (markers.get(i).isRemoved()) {
                markers.remove(i);
            }
        }
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
