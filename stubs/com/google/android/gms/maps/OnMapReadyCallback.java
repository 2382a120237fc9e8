// Stand-in for the Google Maps SDK for Android (play-services-maps): the real map needs Google Play
// services on a device, which Robolectric does not have. Written from the app's calls only.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

/** Handed to SupportMapFragment.getMapAsync; called on the main thread once the map exists. */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
