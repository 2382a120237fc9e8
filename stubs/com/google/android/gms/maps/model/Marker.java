// Stand-in for the Google Maps SDK for Android (play-services-maps): the real map needs Google Play
// services on a device, which Robolectric does not have. Written from the app's calls only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A pin on a GoogleMap, made by GoogleMap.addMarker; remove() takes it off the map. */
public final class Marker {
    private LatLng position;
    private final String title;
    private final boolean draggable;
    private boolean removed;

    /** Made by the stand-in GoogleMap. */
    public Marker(@NonNull MarkerOptions options) {
        // Icon and visible are dropped; the real marker has isVisible and setIcon.
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.draggable = options.isDraggable();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("a marker position is required");
        }
        this.position = latLng;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void remove() {
        removed = true;
    }

    /** Stand-in only: true once remove() was called; such a marker is no longer on the map. */
    public boolean isRemoved() {
        return removed;
    }

    @NonNull
    @Override
    public String toString() {
        return "Marker{position=" + position + ", title=" + title + "}";
    }
}
