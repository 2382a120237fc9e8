// Stand-in for Google's fused location provider (play-services-location): the real client needs
// Google Play services on a device, which Robolectric does not have. Written from the app's calls
// only.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Answers from the device's own LocationManager (under Robolectric: ShadowLocationManager, where a
 * run sets the location, e.g. shadowOf(locationManager).setLastKnownLocation(GPS_PROVIDER, loc)
 * or simulateLocation(loc)).
 */
public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {
            LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER
    };

    private final Context context;

    FusedLocationProviderClient(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The newest last-known fix of the fused, GPS and network providers, or null when there is none
     * (as the real client gives null when no fix is cached). Without a location permission the task
     * fails with a SecurityException. Listeners added to the task run on the main looper.
     */
    @NonNull
    public Task<Location> getLastLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException(
                    "getLastLocation needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission"));
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (manager != null) {
            for (String provider : PROVIDERS) {
                Location fix;
                try {
                    fix = manager.getLastKnownLocation(provider);
                } catch (IllegalArgumentException | SecurityException unknownProvider) {
                    continue;
                }
                // Choosing the newest fix across the GPS and network providers is this stub's own
                // rule. The real client returns the fused provider's own cached location.
                if (fix != null && (newest == null || fix.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos()
                        || (fix.getElapsedRealtimeNanos() == newest.getElapsedRealtimeNanos() && fix.getTime() > newest.getTime()))) {
                    newest = fix;
                }
            }
        }
        return Tasks.forResult(newest);
    }
}
