// Stand-in for the Google Maps SDK for Android (play-services-maps): the real map needs Google Play
// services on a device, which Robolectric does not have. Written from the app's calls only.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing a plain map-coloured View. Its GoogleMap is made when the fragment's view is
 * made and goes with it; getMapAsync hands that map to the callback on the main looper, so a
 * callback given before the view exists waits for it. Use it from a layout
 * (FragmentContainerView / fragment with android:name) like the real one.
 */
public class SupportMapFragment extends Fragment {
    private static final int MAP_BACKGROUND = 0xFFE8E4DC;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Touches on this view do nothing; a drag or pinch moves the real map, here only
        // dragCameraTo does.
        View view = new View(inflater.getContext());
        view.setBackgroundColor(MAP_BACKGROUND);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new GoogleMap(requireContext());
        handOutMap();
    }

    @Override
    public void onDestroyView() {
        if (map != null) {
            map.detach();
            map = null;
        }
        super.onDestroyView();
    }

    /** Hands the map to the callback on the main looper, once the map exists. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (callback == null) {
            throw new NullPointerException("callback must not be null");
        }
        waiting.add(callback);
        if (map != null) {
            handOutMap();
        }
    }

    private void handOutMap() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GoogleMap ready = map;
                if (ready == null || waiting.isEmpty()) {
                    return;
                }
                List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
                waiting.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(ready);
                }
            }
        });
    }
}
