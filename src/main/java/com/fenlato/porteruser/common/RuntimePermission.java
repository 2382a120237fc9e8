package com.fenlato.porteruser.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks for the missing ones with request code 111, the code the
 * fragments' onRequestPermissionsResult handle. Each check returns true only when all its
 * permissions are granted already; a null permission is one the device's version does not ask for.
 */
public class RuntimePermission {
    /**
     * Must match the code the fragments test in onRequestPermissionsResult. Changing it only here
     * means they stop handling the result.
     */
    public static final int REQUEST_CODE = 111;

    private final Context context;

    private RuntimePermission(Context context) {
        // Uses the application context, so keeping an instance does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * A new instance each time: it holds no state besides the application context.
     */
    public static RuntimePermission getInstance(Context context) {
        return new RuntimePermission(context);
    }

    /**
     * Location, needed by the maps and checked before login.
     */
    public boolean checkRuntimePermission(Activity activity) {
        return check(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * Location (first, as HomeFragment reads grantResults[0]), camera and reading images for the
     * profile photo: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before; then, from
     * Android 13, POST_NOTIFICATIONS for the push service's order notifications.
     */
    public boolean checkStoreRuntimePermission(Activity activity) {
        // From Android 13, images are read with READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        String storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Below Android 13 the last entry is null, because notifications need no grant there.
        // check skips null entries.
        return check(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                storage,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.POST_NOTIFICATIONS : null});
    }

    /**
     * Asks only for the permissions not yet granted, so granted ones are never requested again.
     */
    private boolean check(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Grants belong to the app, so checking against the application context gives the same
            // answer as the activity.
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Returns false at once. The user's answer arrives later in onRequestPermissionsResult
        // with REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
