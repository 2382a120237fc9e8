/*
 * Lets the user pick a pickup point on a map, choose a delivery method, and then either review a
 * home-pickup order or place an agent order with a chosen vendor. onCreateView inflates the
 * binding, loads the saved order draft into fields, sets up three bottom sheets and wires the
 * clicks. Once the map is ready and location permission is held, camera and drag listeners keep
 * pickupLatLng, the pin and the address label current. Confirming rewrites the draft with the
 * sender coordinates and opens a delivery dialog that fetches charges through MapViewModel. Home
 * pickup expands an order-details sheet, and agent pickup lists vendors whose row click sends the
 * order request. A "bottom_state" flag in preferences makes later camera events re-expand the
 * details sheet until back is pressed or the fragment is destroyed.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.callBack.onItemVendorClickListener;
import com.fenlato.porteruser.common.Locations;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.RuntimePermission;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentMapsBinding;
import com.fenlato.porteruser.service.data.VendorListData;
import com.fenlato.porteruser.service.data.VendorListResponse;
import com.fenlato.porteruser.service.data.auth.LoginData;
import com.fenlato.porteruser.service.data.createOrder.CreateOrderModel;
import com.fenlato.porteruser.service.data.createOrder.DeliveryChargeResponse;
import com.fenlato.porteruser.service.data.createOrder.OrderResponse;
import com.fenlato.porteruser.view.adapter.VendorListAdapter;
import com.fenlato.porteruser.viewmodel.MapViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.util.List;

/**
 * Serves as its own map-ready callback and as the vendor row click listener, so both getMapAsync
 * and setClickListenerVendor are given this.
 */
public class MapsFragment extends Fragment implements OnMapReadyCallback , onItemVendorClickListener {
    /**
     * Latest geocoder result, shared by the camera-idle and drag-end listeners; a lookup that
     * throws leaves the previous list in place.
     */
    private List<Address> addresses;

    /**
     * Written by the camera move and idle listeners and read by the confirm button; null until the
     * first camera event after the listeners are set.
     */
    private LatLng pickupLatLng;
    /**
     * The pin placed by the map listeners; each listener removes it before adding a new one, so at
     * most one such pin is left on the map.
     */
    private Marker markers;
    /**
     * Created anew on every camera-idle callback; the drag-end listener reuses whichever instance
     * the last idle event made.
     */
    private Geocoder geocoder;
    /**
     * Context captured in onAttach, used for toasts and preference access inside async callbacks.
     */
    private Context mContext;

    /**
     * Vendors from the last successful vendor response; itemClick indexes into it with the adapter
     * position, so it must match the list shown by the adapter.
     */
    private  List<VendorListData> list;
    /**
     * Kept when permission is missing, so onRequestPermissionsResult can start the location lookup
     * on the same map.
     */
    private   GoogleMap gMap;
    /**
     * Behavior of the pickup-location sheet, which holds the confirm button and the guide field.
     */
    private BottomSheetBehavior<LinearLayout> sheetBehavior;
    /**
     * Behavior of the order-details sheet, shown after a home-pickup choice.
     */
    private BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
    /**
     * Behavior of the vendor-list sheet, shown after an agent-pickup choice.
     */
    private BottomSheetBehavior<ConstraintLayout> VendorListBottomSheetBehavior;

    /**
     * Set true when the order-details sheet expands and saved as "bottom_state" in the
     * "bottomSheetState" store, where the camera listeners read it back.
     */
    boolean bottomSheetState = false;
    /**
     * Authorization header value, "Bearer " followed by the stored login token, passed with Accept
     * to the view-model requests.
     */
    private String Token;
    private String Accept;
    public static final String BROADCAST = "com.asoft.courier.intent.action.TEST";

    /**
     * Order draft values: receiver fields come from the saved draft, sender coordinates and guide
     * from the confirm click, receiver coordinates from preferences in deliveryMethod, and
     * distance from the charge response.
     */
    private String distance, guide, place_type, receiver_name, receiver_phone, full_address, weight, item_type , courier_method , reciever_lat , reciever_lon , sender_lat , sender_lon;
    /**
     * The two totals stay 0 until a successful charge response; the home option checks
     * homeTotalPrice against 0 before it continues.
     */
    private int division_id, district_id, thana_id,  homeTotalPrice , agentTotalPrice , order_id;
    private int paymentMethodID;
    private String payBy;
    private String parcelDetails;

   /**
    * Obtained from the activity's ViewModelProvider, so the same instance serves every fragment of
    * that activity and outlives this view.
    */
   public MapViewModel viewModel;
    private FragmentMapsBinding binding;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor.
     */
    public MapsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMapsBinding.inflate(getLayoutInflater());
        // Must follow the inflate, because bottomSheetDialog reads its sheet views from the
        // binding.
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        // Reads the stored order id from the "OrderId" store with 0 as default; itemClick later
        // saves under the "OrderId_Agent" store instead.
        order_id = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId");
        // If no child fragment has the id R.id.map, getMapAsync is never called, onMapReady never
        // runs, and no camera listeners are set.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        bottomSheetDialog();
        viewModel = new ViewModelProvider( requireActivity()).get(MapViewModel.class);
        // Dereferences the stored login data directly, outside the try block below, so a logged-in
        // user is assumed here.
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";
        // Goes into both the home and agent drafts as the courier method; the vendor order request
        // passes the literal "agent" instead.
        courier_method = "home_pickup";

        // Any exception, such as no saved draft, is swallowed; fields read before the failure keep
        // their values and the rest stay null or 0.
        try {
            place_type = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getPlace_type();
            receiver_name = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getReceiver_name();
            receiver_phone = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getReceiver_phone();
            division_id = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getDivision_id();
            district_id = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getDistrict_id();
            thana_id = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getThana_id();
            full_address = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getFull_address();
            weight = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getWeight();
            item_type = PreferenceManagerUser.getPreferenceManager(getContext()).getCreateOrderData().getItem_type();
        } catch (Exception ignored){

        }
    }

    private void body() {

    }

    private void clickEvent() {
        binding.includeBottomSheet.confirmLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickupLatLng stays null until the camera has moved or gone idle, so confirming before
                // that only shows a toast.
                if (pickupLatLng == null) {
                    showToast("Location Required");
                } else {
                    // The draft model and the API calls take coordinates as strings, so the
                    // doubles of the camera target are turned into text here.
                    sender_lat = String.valueOf(pickupLatLng.latitude);
                    sender_lon = String.valueOf(pickupLatLng.longitude);
                    guide = binding.includeBottomSheet.etGuide.getText().toString();
                    // Returns false and flags the guide field when it is empty, so the draft is
                    // not saved and the dialog does not open.
                    if (validation(sender_lat, sender_lon, guide)) {
                        // The 12-argument draft overwrites the saved one; deliveryMethod then
                        // reads place_type back from this stored copy.
                        CreateOrderModel createOrderModel = new CreateOrderModel(place_type, receiver_name, receiver_phone, division_id, district_id, thana_id, full_address, weight, item_type, sender_lat, sender_lon, guide);
                        PreferenceManagerUser.getPreferenceManager(getContext()).setCreateOrderData(createOrderModel);
                        // Hides the pickup sheet before the delivery dialog appears over the map.
                        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        deliveryMethod();
                    }
                }
            }
        });

        binding.backMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the create-order screen through the navigation action.
                Navigation.findNavController(v).navigate(R.id.mapsFragment_to_createOrderFragment);
            }
        });
        binding.bottomSheetOrderDetails.orderDetailsToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls clearPreferences on the store that holds "bottom_state", so the camera
                // listeners stop re-expanding the order-details sheet once the user closes it.
                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottomSheetState");
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

    }

    /**
     * Binds all three sheet behaviors and sets their starting states: pickup sheet expanded,
     * order-details and vendor sheets hidden.
     */
    private void bottomSheetDialog() {
        sheetBehavior = BottomSheetBehavior.from(binding.includeBottomSheet.bottomSheetLayout);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetOrderDetails.bottomSheet);
        VendorListBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetVendorlistSheetdialog.vendorListBottomSheetLayout);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        VendorListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Collapsing slides the pickup sheet down by a further 320 pixels over 800 ms, and
        // expanding or settling animates it back to no offset.
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    bottomSheet.animate().translationY(0);
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.animate().setDuration(800).translationY(-0);
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.animate().setDuration(800).translationY(320);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


        // Only expansion is recorded here; hiding this sheet does not reset the flag, which is
        // cleared by the back button and onDestroy.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    bottomSheet.animate().translationY(0);
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetState = true;
                    // Same key and store that onCameraIdle and onCameraMove read, so after one
                    // expansion every camera event expands this sheet again.
                    SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveBoolean("bottom_state", bottomSheetState, "bottomSheetState");
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

    }

    /**
     * With permission, location lookup starts at once; without it, the map is kept in gMap and the
     * permission result resumes the lookup.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (RuntimePermission.getInstance(requireContext()).checkRuntimePermission(getActivity())) {
            myCurrentLocation(googleMap);
        } else {
            gMap = googleMap;
            askLocationPermission();
        }

    }

    @SuppressLint("MissingPermission")
    private void myCurrentLocation(GoogleMap map) {
        gMap = map;
        // The last-location task reports on the main thread; on failure only a toast appears and
        // googleMap is not called, so the map gets no listeners.
        Locations.getLocation(requireContext()).getProviderClient().getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // getLastLocation may yield null when no fix is cached; in that case a
                        // toast is shown and the map is not centred, but it still gets its
                        // listeners, so the user can move it to the pickup point.
                        if (location != null) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            googleMap(map, latLng);
                        } else {

                            // Uses mContext from onAttach, since the callback can arrive after the
                            // view changes.
                            Toast.makeText(mContext, "Wait For Location", Toast.LENGTH_SHORT).show();
                            googleMap(map, null);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getActivity(), "onFailure :  " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    @SuppressLint("MissingPermission")
    private void googleMap(GoogleMap map, LatLng latLng) {
        // Moves the camera instantly and then animates to zoom 19 on the same point, so the view
        // ends centred on the location at street level; with no location the camera stays.
        if (latLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19.0f));
        }
        map.isTrafficEnabled();
        map.getUiSettings().isZoomControlsEnabled();
        map.getUiSettings().isZoomGesturesEnabled();
        // Turns on the zoom buttons, the indoor level picker and the my-location button, and shows
        // the normal map type with indoor maps.
        map.getUiSettings().setZoomControlsEnabled(true);
        map.isTrafficEnabled();
        map.getUiSettings().setIndoorLevelPickerEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.setIndoorEnabled(true);
        map.getUiSettings().isZoomControlsEnabled();
        map.isMyLocationEnabled();
        // If neither fine nor coarse location permission is granted, no listeners are set;
        // pickupLatLng then stays null and confirming only shows "Location Required".
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);

        // Runs each time the camera comes to rest, after a pan, a zoom or the initial animation.
        map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                if (markers != null) {
                    markers.remove();
                }
                // Brings the pickup sheet back up, since onCameraMove collapses it while the map
                // moves.
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Re-expands the order-details sheet whenever it was expanded earlier and the flag
                // has not been cleared.
                if (SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getBoolean("bottom_state",false, "bottomSheetState")) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // The camera target is stored in pickupLatLng, so the confirm button uses wherever the map
                // centre came to rest, not the device's last known fix.
                pickupLatLng = map.getCameraPosition().target;
                // Uses the fragment's context, so a new Geocoder is built for every idle event.
                geocoder = new Geocoder(getContext());
                try {
                    // Geocoder lookup runs on the calling thread each time the camera goes idle,
                    // asking for at most one result; when it fails (no network), the label keeps
                    // the last resolved place.
                    addresses = geocoder.getFromLocation(pickupLatLng.latitude, pickupLatLng.longitude, 1);
                    // Only the first address line of the first result goes to the label and to
                    // geoAddress; an empty result changes neither.
                    if (addresses != null && !addresses.isEmpty()) {
                        geoAddress = addresses.get(0).getAddressLine(0);
                        binding.includeBottomSheet.tvPicupLocation.setText(geoAddress);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The pin title is geoAddress, which is null until some lookup has succeeded; the
                // icon is rasterized again on each call.
                markers = map.addMarker(new MarkerOptions().position(pickupLatLng).title(geoAddress).icon(BitmapFromVector(getContext(), R.drawable.ic_map_icon)).visible(true).draggable(true));

            }
        });

        // Fires many times during a pan; each call replaces the pin at the live centre and
        // collapses the pickup sheet, while the title keeps the last resolved address.
        map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                if (markers != null) {
                    markers.remove();
                }
                if (SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getBoolean("bottom_state",false, "bottomSheetState")) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // pickupLatLng tracks the live centre during the move, so a confirm tap mid-pan reads the
                // current target.
                pickupLatLng = map.getCameraPosition().target;
                markers = map.addMarker(new MarkerOptions().position(pickupLatLng).title(geoAddress).icon(BitmapFromVector(getContext(), R.drawable.ic_map_icon)).visible(true).draggable(true));
            }
        });

        // Only drag end has a body; drag start and the drag itself do nothing.
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Removes the stored pin first, so the drop position gets exactly one fresh pin
                // below.
                if (markers != null) {
                    markers.remove();
                }
                try {
                    // Looks up the drop point; pickupLatLng is not changed here, so confirm still
                    // uses the camera target, not the dragged pin.
                    addresses = geocoder.getFromLocation(marker.getPosition().latitude, marker.getPosition().longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If the lookup threw, addresses still holds the earlier result, so the label
                // shows the previous address again.
                if (addresses != null && !addresses.isEmpty()) {
                    geoAddress = addresses.get(0).getAddressLine(0);
                }
                // This pin's title is the coordinate text of the drop point rather than the
                // resolved address.
                markers = map.addMarker(new MarkerOptions().position(marker.getPosition()).title(marker.getPosition().toString()).icon(BitmapFromVector(getContext(), R.drawable.ic_map_icon)).draggable(true));
                binding.includeBottomSheet.tvPicupLocation.setText(geoAddress);
            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });

    }

    /**
     * Last resolved address line, shared by all three map listeners; null until the first
     * successful geocoder lookup.
     */
    private String geoAddress;

    /**
     * Turns a vector drawable into a bitmap icon at its intrinsic size, so a 48 by 48 pixel
     * drawable yields a 48 by 48 ARGB_8888 bitmap; the resource id must name an existing drawable,
     * because the result is used without a null check.
     */
    private BitmapDescriptor BitmapFromVector(Context applicationContext, int vectorResId) {
        // below line is use to generate a drawable.
        Drawable vectorDrawable = ContextCompat.getDrawable(applicationContext, vectorResId);
        // below line is use to set bounds to our vector drawable.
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


    // validates the pickup location and guide text

    @SuppressLint("NonConstantResourceId")
    private boolean validation(String sender_lat, String sender_lon, String guide) {
        // Checks run in order and stop at the first failure, so each call shows at most one
        // message.
        boolean is_ok = true;
        if (sender_lat == null) {
            is_ok = false;
            showToast("lat is required");
        } else if (sender_lon == null) {
            is_ok = false;
            showToast("lon is required");
        } else if (guide.isEmpty()) {
            is_ok = false;
            // Puts the error on the guide field itself and moves focus there, so the user sees
            // which input is missing.
            showError("guide is required", binding.includeBottomSheet.etGuide);
        }
        return is_ok;
    }

    // to show errors using this method :all
    private void showError(String Massage, AppCompatEditText error) {
        // setError shows the message on the field and requestFocus brings the field into focus.
        error.setError(Massage);
        error.requestFocus();
    }

    // to show  Toast using this method :all
    private void showToast(String Massage) {
        // Concatenating with "" makes a null message show as the text "null" rather than throw.
        Toast.makeText(getActivity(), "" + Massage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new modal sheet offering home or agent pickup, fetches both prices, and routes each
     * choice to either the order-details sheet or the vendor list.
     */
    private void deliveryMethod() {

        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext());
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.courier_method_dialog, null);

        sheetDialog.setContentView(view);

        // Neither an outside touch nor the back key closes it, so it ends only through the close
        // icon or one of the two options.
        sheetDialog.setCanceledOnTouchOutside(false);
        sheetDialog.setCancelable(false);

        AppCompatTextView homeTaka, agentTaka, agenttitle;
        AppCompatImageView close_popUp;
        LinearLayout homeClick, agentClick;

        //buttons
        homeTaka = sheetDialog.findViewById(R.id.amount);
        // Views are looked up on the dialog after setContentView, since the inflated layout is not
        // part of the binding.
        agentTaka = sheetDialog.findViewById(R.id.amount_agend);
        agenttitle = sheetDialog.findViewById(R.id.title_AgendPickUp);
        close_popUp = sheetDialog.findViewById(R.id.exit_paymentMethodPopUp);
        homeClick = sheetDialog.findViewById(R.id.homePicup);
        agentClick = sheetDialog.findViewById(R.id.AgendPicup);

        //  checking express and standard or same city
        if(PreferenceManagerUser.getPreferenceManager(requireContext()).getCreateOrderData().getPlace_type().equals("inside_city")){
            assert agentClick != null;
            agenttitle.setText("Drop in Agent");

        }else {
            assert agentClick != null;
            homeClick.setVisibility(View.GONE);
        }

        // Receiver coordinates come from the "ReceiverLatLng" store with null as default; the home
        // option checks them, the agent option does not.
        reciever_lat = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getString("receiverLatitude", null, "ReceiverLatLng");
        reciever_lon = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getString("receiverLongitude", null, "ReceiverLatLng");
        // The charge request uses the sender and receiver coordinates and the weight; the observer
        // is bound to the view lifecycle and stops when the view is destroyed.
        viewModel.getDeliveryCharge(Accept, Token, sender_lat, sender_lon, reciever_lat, reciever_lon, weight).observe(getViewLifecycleOwner(), new Observer<DeliveryChargeResponse>() {


            @Override
            public void onChanged(DeliveryChargeResponse deliveryChargeResponse) {
                 // On success both totals and the distance are stored for the click handlers; on
                 // failure a toast appears and the totals keep earlier values, 0 at first.
                 if (deliveryChargeResponse.getStatus()){
                     homeTotalPrice = deliveryChargeResponse.getHomepickup_total();
                     agentTotalPrice =deliveryChargeResponse.getAgent_total();
                     distance =deliveryChargeResponse.getDistance();
                     assert homeTaka != null;
                     homeTaka.setText(String.valueOf(homeTotalPrice));
                     agentTaka.setText(String.valueOf(agentTotalPrice));
                 }else {
                     Toast.makeText(getActivity(), "Server Error", Toast.LENGTH_SHORT).show();
                 }
            }
        });


        //clicks
      homeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until a nonzero home total has arrived and both receiver
                // coordinates are present.
                if (homeTotalPrice!=0){
                    if (reciever_lat != null) {
                        if (reciever_lon != null) {
                            // The 17-argument draft adds distance, receiver coordinates, method
                            // and home total; expanding the details sheet also sets the saved
                            // bottom_state flag through its callback.
                            CreateOrderModel createOrderModel = new CreateOrderModel(place_type, receiver_name, receiver_phone, division_id, district_id, thana_id, full_address, weight, item_type, sender_lat, sender_lon, distance, reciever_lat, reciever_lon, guide, courier_method, homeTotalPrice);
                            PreferenceManagerUser.getPreferenceManager(mContext).setCreateOrderData(createOrderModel);
                            sheetDialog.dismiss();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            orderDetailsShow();
                        }
                    }
                }
            }
        });

        agentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The agent path has no price check, so tapping before the charge arrives saves
                // agentTotalPrice as 0.
                CreateOrderModel createOrderModel = new CreateOrderModel(place_type, receiver_name, receiver_phone, division_id, district_id, thana_id, full_address, weight, item_type, sender_lat, sender_lon, distance, reciever_lat, reciever_lon, guide, courier_method, agentTotalPrice);
                PreferenceManagerUser.getPreferenceManager(mContext).setCreateOrderData(createOrderModel);
                sheetDialog.dismiss();

                // Vendors are searched around the receiver coordinates with a fixed radius string
                // of "1000"; the observer is tied to the view's lifecycle.
                viewModel.getVendorList(reciever_lat,reciever_lon,"1000").observe(getViewLifecycleOwner(), new Observer<VendorListResponse>() {
                    @Override
                    public void onChanged(VendorListResponse vendorListResponse) {
                        // On success the list is stored for itemClick, shown in the vendor sheet,
                        // and the pickup sheet is hidden; a false status changes nothing.
                        if (vendorListResponse.getStatus()){
                            list= vendorListResponse.getData();
                            setDataVendor(list);
                            VendorListBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                    }
                });
            }
        });




        close_popUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialog.dismiss();
            }
        });

        // Shown only after all listeners are set, so every option is active as soon as the dialog
        // appears.
        sheetDialog.show();


    }

    /**
     * A null list is skipped; otherwise a new adapter replaces any earlier one and routes row taps
     * back to itemClick.
     */
    private void setDataVendor(List<VendorListData> vendorListData) {
        if (vendorListData != null){

            VendorListAdapter vendorListAdapter = new VendorListAdapter(vendorListData, requireContext());

            binding.bottomSheetVendorlistSheetdialog.vendorList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.bottomSheetVendorlistSheetdialog.vendorList.setAdapter(vendorListAdapter);

            vendorListAdapter.setClickListenerVendor(this);

            vendorListAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Reads back the stored draft, so the price shown is the home total just saved; the pickup
     * label is fixed because only the home path calls this.
     */
    private void orderDetailsShow() {
        CreateOrderModel orderData = PreferenceManagerUser.getPreferenceManager(mContext).getCreateOrderData();
        LoginData senderData = PreferenceManagerUser.getPreferenceManager(mContext).getLoginData();

        binding.bottomSheetOrderDetails.orderDetailsToolbar.appCompatTextView.setText("Order Details");

        if (orderData != null) {
            // A null field throws inside the block and skips the labels after it, e.g. a null
            // phone leaves item type, weight and price unset.
            try {
                binding.bottomSheetOrderDetails.recNameTV.setText("Name: " + orderData.getReceiver_name().toString());
                binding.bottomSheetOrderDetails.recAddressTV.setText("Address: " + orderData.getFull_address().toString());
                binding.bottomSheetOrderDetails.recPhoneTV.setText("Phone: " + orderData.getReceiver_phone().toString());
                binding.bottomSheetOrderDetails.docTV.setText(orderData.getItem_type().toString());
                binding.bottomSheetOrderDetails.weightTV.setText(orderData.getWeight().toString() + " Kg");
                binding.bottomSheetOrderDetails.priceTV.setText(String.valueOf(orderData.getTotal_price()) + " Tk");
                binding.bottomSheetOrderDetails.pickupTV.setText("Home Pickup");
            } catch (Exception ignored) {

            }

        }
        if (senderData != null) {
            // Sender labels come from the stored login data; a null field stops the remaining
            // sender labels the same way.
            try {
                binding.bottomSheetOrderDetails.senderNameTV.setText("Name: " + senderData.getName().toString());
                binding.bottomSheetOrderDetails.senderAddressTV.setText("Address: " + senderData.getAddress().toString());
                binding.bottomSheetOrderDetails.senderPhoneTV.setText("Phone: " + senderData.getPhone().toString());
            } catch (Exception ignored) {

            }

        }



        // Continues to the order-request map screen; the order itself is not sent from this sheet.
        binding.bottomSheetOrderDetails.orderDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.mapsFragment_to_orderRequestMapFragment);
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for callbacks that show toasts or read preferences without calling
        // requireContext.
        mContext = context;

    }

    /**
     * The position indexes into list, so it relies on the adapter showing that same list.
     */
    @Override
    public void itemClick(View view, int position) {

        int vendorID = list.get(position).getId();

        // Sends the agent order with the fixed method "agent", the agent total and the chosen
        // vendor id; the observer is bound to the view lifecycle.
        viewModel.doOrderRequest(Accept,Token,place_type,receiver_name,receiver_phone
                ,division_id,district_id,thana_id,full_address,weight,item_type,sender_lat,
                sender_lon,guide,"agent",null,null,
                1,agentTotalPrice,vendorID)
                .observe(getViewLifecycleOwner(), new Observer<OrderResponse>() {
                    @Override
                    public void onChanged(OrderResponse orderResponse) {
                        if (orderResponse.getStatus()){
                            // The order id goes to key "order_id" in the "OrderId_Agent" store,
                            // then the clicked row's view finds the controller to go home.
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveInt("order_id", orderResponse.getOrderId(), "OrderId_Agent");
                            Toast.makeText(mContext, ""+orderResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            Navigation.findNavController(view).navigate(R.id.mapsFragment_to_homeFragment);
                        }else {
                            Toast.makeText(mContext, ""+orderResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }


    /**
     * Delegates to RuntimePermission; any grant result is handled in onRequestPermissionsResult
     * under RuntimePermission.REQUEST_CODE.
     */
    private void askLocationPermission() {
        if (!RuntimePermission.getInstance(requireContext()).checkRuntimePermission(getActivity())) {
            RuntimePermission.getInstance(requireContext()).checkRuntimePermission(getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only RuntimePermission.REQUEST_CODE is handled, and only the first grant result is
        // checked.
        switch (requestCode) {
            // location permission request
            case RuntimePermission.REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  // Resumes the location lookup on the map kept in gMap by onMapReady.
                  myCurrentLocation(gMap);
                } else {
                    Toast.makeText(mContext, "no permission", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the store on destroy, so a new instance of this screen does not reopen the
        // order-details sheet on camera moves.
        SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottomSheetState");

    }

    @Override
    public void onResume() {
        super.onResume();

    }




}
