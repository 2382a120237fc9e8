/*
 * Wraps a fused location client made from the given context. getLocation builds a new wrapper, and
 * so a new client, on every call, so a caller that wants to reuse one must keep the returned
 * object.
 */
package com.fenlato.porteruser.common;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Gives the fused location client for the device's current location.
 */
public class Locations {
    private final FusedLocationProviderClient providerClient;

    private Locations(Context context) {
        providerClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public static Locations getLocation(Context context) {
        return new Locations(context);
    }

    public FusedLocationProviderClient getProviderClient() {
        return providerClient;
    }
}
