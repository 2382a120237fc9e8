package com.fenlato.porteruser.view.ui.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentReciverAddressMapBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/**
 * Lets the user choose the receiver location on a map that starts at the "address" argument.
 * Confirming saves coordinates under "ReceiverLatLng" and the address line under
 * "ReceiverFullAddress", then opens order creation.
 */
public class ReceiverAddressMapFragment extends Fragment implements OnMapReadyCallback {
    private FragmentReciverAddressMapBinding binding;
    private double latitude, longitude;
    private List<Address> addressList;
    private List<Address> addresses;
    private String geoAddress;
    private LatLng latLng;
    private Marker markers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReciverAddressMapBinding.inflate(getLayoutInflater());
        initialization();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initialization() {
        // Initialize the map fragment
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.addressMap);
        if (mapFragment != null) {
            // The map arrives through the onMapReady callback, where geoAddress is read.
            mapFragment.getMapAsync(this);
        }
        if (getArguments() != null) {
            // Retrieve geoAddress from the bundle
            geoAddress = getArguments().getString("address", null);
        }
    }

    private void body() {

    }

    private void clickEvent() {
        binding.reciverPicupLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero for either coordinate is treated as "no location resolved", and nothing is
                // saved or navigated.
                if (latitude != 0 && longitude != 0) {
                    SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveString("receiverLatitude", String.valueOf(latitude), "ReceiverLatLng");
                    SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveString("receiverLongitude", String.valueOf(longitude), "ReceiverLatLng");
                    Geocoder geocoder = new Geocoder(requireContext());
                    // The geocoder may go to the network, so the lookup runs off the main thread
                    // and the screen moves on once it is done; the button stays off meanwhile.
                    // Any geocoding error leaves the stored full address as it was. The
                    // coordinates are already saved, and navigation still happens.
                    v.setEnabled(false);
                    new Thread(() -> {
                        try {
                            addresses = geocoder.getFromLocation(latitude, longitude, 1);
                            String receiverFullAddress = addresses.get(0).getAddressLine(0);
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveString("receiverFullAddress", receiverFullAddress,"ReceiverFullAddress");
                        } catch (Exception e) {
                        }
                        v.post(() -> Navigation.findNavController(v).navigate(R.id.reciverAddressMapFragment_to_createOrderFragment));
                    }).start();
                }

            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The geocoder may go to the network, so the address is looked up once off the main
        // thread; the camera then moves to it on the main thread, or stays where it is when the
        // lookup fails and geoLatLong returns null.
        new Thread(() -> {
            LatLng start = geoLatLong(geoAddress);
            binding.getRoot().post(() -> {
                if (start != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(start));
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(start, 15));
                }
            });
        }).start();

        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                // Removing the old marker first keeps at most one marker, at the camera centre.
                // This runs on every move event, so the icon bitmap is rebuilt each time.
                if (markers != null) {
                    markers.remove();
                }
                latLng = googleMap.getCameraPosition().target;
                markers = googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(geoAddress)
                        .icon(BitmapFromVector(getContext(), R.drawable.ic_map_icon))
                        .visible(true).draggable(true));
            }
        });

        // Places the marker again at the target where the camera finally comes to rest, which
        // is the point the confirm button saves.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if (markers != null) {
                    markers.remove();
                }
                latLng = googleMap.getCameraPosition().target;
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                markers = googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(geoAddress)
                        .icon(BitmapFromVector(getContext(), R.drawable.ic_map_icon))
                        .visible(true).draggable(true));
            }
        });
    }

    /**
     * Draws the vector drawable into a bitmap at its intrinsic size, because
     * BitmapDescriptorFactory takes a bitmap rather than a vector.
     */
    private BitmapDescriptor BitmapFromVector(Context context, int vectorResId) {
        // below line is use to generate a drawable.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // below line is use to set bounds to our vector
        // drawable.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        // below line is use to create a bitmap for our drawable which we have added.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // below line is use to add bitmap in our canvas.
        Canvas canvas = new Canvas(bitmap);

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas);
        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Returns null when geocoding throws; the exception text is shown as a toast on the main
     * thread. As a side effect it sets latitude and longitude to the first match, which the confirm
     * button later saves unless the map is moved.
     */
    private LatLng geoLatLong(String geoAddress) {
        Geocoder geocoder = new Geocoder(requireContext());
        LatLng latLng = null;
        try {
            addressList = geocoder.getFromLocationName(geoAddress, 1);
            if (addressList != null) {
                latitude = addressList.get(0).getLatitude();
                longitude = addressList.get(0).getLongitude();
                latLng = new LatLng(latitude, longitude);
            }

        } catch (Exception e) {
            binding.getRoot().post(() -> Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show());
        }
        return latLng;
    }
}
