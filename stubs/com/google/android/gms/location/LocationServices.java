// Stand-in for Google's fused location provider (play-services-location): the real client needs
// Google Play services on a device, which Robolectric does not have. Written from the app's calls
// only.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

/** Entry point the app's common.Locations uses to get the fused location client. */
public final class LocationServices {
    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }
}
