// Stand-in for the Google Maps SDK for Android (play-services-maps): the real map needs Google Play
// services on a device, which Robolectric does not have. Written from the app's calls only.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

/** Makes CameraUpdates. A null point is refused here, as the real factory does. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on the point and keeps the zoom. */
    @NonNull
    public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
        // Works before Maps initialization; the real factory throws then.
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate(latLng, null);
    }

    /** Centres the camera on the point at the given zoom. */
    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate(latLng, zoom);
    }
}
