// Stand-in for the Google Maps SDK for Android (play-services-maps): the real map needs Google Play
// services on a device, which Robolectric does not have. Written from the app's calls only.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** Makes marker images. The app draws its vector icon into a bitmap and hands it here. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        // Real factory throws before Maps initialization.
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(image);
    }
}
