/*
 * Builds the home screen: it reads the logged-in user and any stored order ids, asks the server
 * about an open user order and an open agent order, loads the profile picture and the promotional
 * slider, sends the device token, runs two weight-based delivery-charge calculators, and routes
 * taps to order creation or the profile. onCreateView calls initializations, body and clickEvent
 * in that order, because body needs the Token and Accept values that initializations sets. Status
 * and detail replies arrive through LiveData observed on the view lifecycle. An active order locks
 * both order-type layouts and opens a blocking popup. On cancel or delivery the status handlers
 * clear stored order state in SharedPreferencesManager stores.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.RuntimePermission;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentHomeBinding;
import com.fenlato.porteruser.databinding.OrdercheckPopupBinding;
import com.fenlato.porteruser.service.data.AgentOrderStatusResponse;
import com.fenlato.porteruser.service.data.DeviceTokenResponse;
import com.fenlato.porteruser.service.data.OrderStatusResponse;
import com.fenlato.porteruser.service.data.UserDetailsData;
import com.fenlato.porteruser.service.data.UserDetailsResponse;
import com.fenlato.porteruser.service.data.home.SliderData;
import com.fenlato.porteruser.service.data.home.SliderResponse;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsResponse;
import com.fenlato.porteruser.view.adapter.SliderAdapter;
import com.fenlato.porteruser.viewmodel.HomeViewModel;
import com.fenlato.porteruser.viewmodel.OnGoingOrderViewModel;
import com.fenlato.porteruser.viewmodel.OrderRequestMapViewModel;
import com.fenlato.porteruser.viewmodel.ProfileViewModel;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    private ProfileViewModel profileViewModel;
    private OnGoingOrderViewModel viewModelonGoing;
    private OrderRequestMapViewModel orderRequestMapViewModel;
    private SliderAdapter adapter;
    private List<SliderData> list = new ArrayList<>();
    private boolean mLocationPermissionGranted;
    /**
     * Same request code that RuntimePermission uses, so a result carrying it is recognised in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = RuntimePermission.REQUEST_CODE;
    /**
     * Authorization value: the stored login token prefixed with "Bearer ". It is set in
     * initializations and passed to every server call in body.
     */
    private String Token;
    int Userid;
    private String Accept, deviceToken;
    /**
     * Ids of the stored user order and agent order. 0 means none is stored, and that status check
     * is skipped.
     */
    int orderID;
    int orderIdAgent;
    /**
     * Latest status strings from the two checks. They stay null until a successful reply with data
     * arrives.
     */
    public String orderStatus;
    public String agentOrderStatus;

    /**
     * Charge tables indexed by weight step: index i is the charge for (i + 1) * 10 kg. So 30 kg
     * reads index 2, giving 300 TK inside the city and 600 TK outside; each outside entry is twice
     * the inside one.
     */
    int[] deliveryCharge_insideCity={100,200,300,400,500,600,700,800,900,1000};
    int[] deliveryCharge_outsideCity={200,400,600,800,1000,1200,1400,1600,1800,2000};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        // request runtime permissions
        permission();

        // Scoped to the activity, so these view models and the LiveData they return are shared
        // with other fragments of the same activity and outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        viewModelonGoing = new ViewModelProvider(requireActivity()).get(OnGoingOrderViewModel.class);
        orderRequestMapViewModel = new ViewModelProvider(requireActivity()).get(OrderRequestMapViewModel.class);

        // Adapter over the still-empty list. The slider observer in body builds a fresh adapter
        // when data arrives.
        adapter = new SliderAdapter(list, requireContext());

        //  user information
        Token = "Bearer " +
                PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();

        Userid = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getId();

        Accept = "application/json";

        // order ids stored in shared preferences

        orderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId");
        // Same key as the user order id but a different store name, OrderId_Agent, which is the
        // store the agent status handler clears. A missing value reads as 0.
        orderIdAgent = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId_Agent");

        // If no token is stored, deviceToken stays null, and that null is what updateDeviceToken
        // receives in body.
        deviceToken = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getString("device_token", null, "DeviceToken");

        // Shows the image cached with the login data at once. The user details reply in body
        // replaces it with the server copy.
        Glide.with(requireContext()).load(PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getImage()).placeholder(R.drawable.profile).into(binding.profile);


        // for order checking
        if (orderID != 0) {
            // The loading animation stays visible until this check replies.
            binding.animationView.setVisibility(View.VISIBLE);
            // Observed with the view's lifecycle, so the observer goes with this view and never
            // reaches an older binding.
            viewModelonGoing.getOrderStatus(orderID).observe(getViewLifecycleOwner(), new Observer<OrderStatusResponse>() {
                @Override
                public void onChanged(OrderStatusResponse orderStatusResponse) {
                    // A false status only hides the animation: no popup, no lock and no preference
                    // change.
                    if (orderStatusResponse.getStatus()) {
                        binding.animationView.setVisibility(View.GONE);
                        // Any exception while reading or acting on the reply, such as missing
                        // data, is caught and dropped, and the screen stays as it was.
                        try {
                            // Recorded before the comparisons. A status not listed below changes
                            // nothing else on screen.
                            orderStatus = orderStatusResponse.getData().getStatus();
                            if (orderStatusResponse.getData().getStatus().equals("pending")) {
                                // setOnClickListener in clickEvent makes these layouts clickable.
                                // This lock still holds because LiveData delivers only once the
                                // view lifecycle is started, which is after onCreateView, and so
                                // clickEvent, has run.
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                // Each matching reply opens a new non-cancelable popup whose only
                                // button leads to the ongoing order page.
                                orderCheckPopUp("pending");
                            } else if (orderStatusResponse.getData().getStatus().equals("accept")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("accept");
                            } else if (orderStatusResponse.getData().getStatus().equals("pickup")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("pickup");
                            } else if (orderStatusResponse.getData().getStatus().equals("shipping")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("shipping");
                            } else if (orderStatusResponse.getData().getStatus().equals("cancel")) {
                                // clear stored order state
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
                                // Cancel also wipes the stored user order id, so on a later visit
                                // orderID reads 0 and this check is skipped.
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderCharge");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Deliverymen_Id");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Order_PopUp");
                            } else if (orderStatusResponse.getData().getStatus().equals("delivered")) {
                                // clear stored order state
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
                                // Unlike cancel, this branch leaves OrderId stored. It clears only
                                // the order state, popup and bottom sheet stores.
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Order_PopUp");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottomSheetState");

                                // The payment method of the finished order picks the next screen:
                                // Cash On Delivery goes to rating, Digital Payment goes to the
                                // payment method screen, and any other value stays here.
                                orderRequestMapViewModel.orderDetails(orderID).observe(getViewLifecycleOwner(), new Observer<OrderDetailsResponse>() {
                                    @Override
                                    public void onChanged(OrderDetailsResponse orderDetailsResponse) {
                                        if (orderDetailsResponse.getStatus()) {

                                            if (orderDetailsResponse.getData().getPaymentMethod().equals("Cash On Delivery")) {
                                                Navigation.findNavController(requireView()).navigate(R.id.homeFragment_to_ratingFragment);
                                            }

                                            if (orderDetailsResponse.getData().getPaymentMethod().equals("Digital Payment")) {
                                                Navigation.findNavController(requireView()).navigate(R.id.homeFragment_to_paymentMethodFragment);
                                            }
                                        }
                                    }
                                });

                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        binding.animationView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // clear preferences
            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
            binding.animationView.setVisibility(View.GONE);
        }

        // for agent order status checking
        if (orderIdAgent != 0) {
            // Shown again even if the user-order check already hid it; the agent reply hides it.
            binding.animationView.setVisibility(View.VISIBLE);

            // Agent orders use their own status set: collect_item and receive_payment lock the
            // screen here, while pickup is not matched.
            viewModelonGoing.getAgentOrderStatus(orderIdAgent).observe(getViewLifecycleOwner(), new Observer<AgentOrderStatusResponse>() {
                @Override
                public void onChanged(AgentOrderStatusResponse orderStatusResponse) {
                    if (orderStatusResponse.getStatus()) {
                        binding.animationView.setVisibility(View.GONE);
                        try {

                            agentOrderStatus = orderStatusResponse.getData().getStatus();

                            if (orderStatusResponse.getData().getStatus().equals("pending")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("pending");
                            } else if (orderStatusResponse.getData().getStatus().equals("accept")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("accept");
                            } else if (orderStatusResponse.getData().getStatus().equals("collect_item")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("collect_item");
                            } else if (orderStatusResponse.getData().getStatus().equals("receive_payment")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("receive_payment");
                            } else if (orderStatusResponse.getData().getStatus().equals("shipping")) {
                                binding.insideCityLayout.setClickable(false);
                                binding.outSideCityLayout.setClickable(false);
                                orderCheckPopUp("shipping");
                            } else if (orderStatusResponse.getData().getStatus().equals("cancel")) {
                                // Agent cancel and delivered each show a toast and clear the agent
                                // store; neither one navigates.
                                Toast.makeText(requireContext(), "Your order has been canceled", Toast.LENGTH_SHORT).show();
                                // clear preferences
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId_Agent");

                            } else if (orderStatusResponse.getData().getStatus().equals("delivered")) {
                                Toast.makeText(requireContext(), "Your order has been delivered", Toast.LENGTH_SHORT).show();
                                //  clear preferences
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId_Agent");
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        binding.animationView.setVisibility(View.GONE);
                    }
                }
            });
        } else if (orderID == 0) {
            // A user-order check that is still waiting hides the animation when its answer comes.
            binding.animationView.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a fresh dialog on each call. Because setCancelable(false) blocks the back key, the
     * button is the way out, and it navigates before dismissing.
     */
    private void orderCheckPopUp(String order_status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.dialog);
        OrdercheckPopupBinding orderCheckBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.ordercheck_popup, null, false);
        AlertDialog orderCheckDialog = builder.setView(orderCheckBinding.getRoot()).create();
        orderCheckDialog.setCancelable(false);
        // The raw status code is shown as it is, for example receive_payment.
        orderCheckBinding.title.setText("Already you have a order. Your order status is : " + order_status + " .Please check On Going Order Page");

        orderCheckBinding.gotoOrderTrackingPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(requireView()).navigate(R.id.homeFragment_to_onGoingOrderFragment);
                orderCheckDialog.dismiss();
            }
        });
        orderCheckDialog.show();
    }

    private void body() {

        // user details
        profileViewModel.userDetails(Accept, Token).observe(getViewLifecycleOwner(), new Observer<UserDetailsResponse>() {
            @Override
            public void onChanged(UserDetailsResponse userDetailsResponse) {
                // Only a successful reply swaps the profile picture. On failure the login image
                // set in initializations stays.
                if (userDetailsResponse.getStatus()) {
                    UserDetailsData data = userDetailsResponse.getData();
                    Glide.with(requireActivity()).load(data.getImage()).placeholder(R.drawable.profile).into(binding.profile);
                }
            }
        });

        // slider image
        viewModel.getSlider(Accept, Token).observe(getViewLifecycleOwner(), new Observer<SliderResponse>() {
            @Override
            public void onChanged(SliderResponse sliderResponse) {
                if (sliderResponse.getStatus()) {
                    // Each successful reply replaces the list and builds a new adapter and
                    // horizontal layout manager, so every emission rebuilds the slider from
                    // scratch.
                    list = sliderResponse.getData();

                    adapter = new SliderAdapter(list, requireContext());

                    LinearLayoutManager layoutManager = new LinearLayoutManager(
                            getActivity(),
                            LinearLayoutManager.HORIZONTAL,
                            false);
                    binding.slider.setLayoutManager(layoutManager);
                    binding.slider.setAdapter(adapter);
                }
            }
        });

        // send device token
        viewModel.updateDeviceToken(Accept, Token, deviceToken).observe(getViewLifecycleOwner(), new Observer<DeviceTokenResponse>() {
            @Override
            public void onChanged(DeviceTokenResponse deviceTokenResponse) {
                // The status is read into a local only; no view reacts to the token update reply.
                boolean state = deviceTokenResponse.getStatus();
            }
        });

        // inside city range slider
        binding.ran.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                // The label shows the raw float, for example 30.0 Kg.
                binding.tvWeight.setText("Parcel Weight: " + value + " Kg");
                // Only exact multiples of 10 from 10 to 100 match, each picking index value / 10 -
                // 1. For example, 70 picks index 6, which is 700 TK. Any other value updates the
                // weight label but leaves the previous charge text.
                if (value == 10) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[0] + "TK");
                }
                if (value == 20) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[1] + "TK");
                }
                if (value == 30) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[2] + "TK");

                }
                if (value == 40) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[3] + "TK");

                }
                if (value == 50) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[4] + "TK");

                }
                if (value == 60) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[5] + "TK");

                }
                if (value == 70) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[6] + "TK");

                }
                if (value == 80) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[7] + "TK");

                }
                if (value == 90) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[8] + "TK");

                }
                if (value == 100) {
                    binding.insideDeliveryCharge.setText("Delivery Charge: " + deliveryCharge_insideCity[9] + "TK");

                }
            }
        });

        //  outside city range slide
        binding.ranOut.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                binding.tvWeightOut.setText("Parcel Weight: " + value + " Kg");

                // Same steps as the inside slider, read from the outside table: 70 kg gives index
                // 6, which is 1400 TK.
                if (value == 10) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[0] + "TK");
                }
                if (value == 20) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[1] + "TK");
                }
                if (value == 30) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[2] + "TK");

                }
                if (value == 40) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[3] + "TK");

                }
                if (value == 50) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[4] + "TK");

                }
                if (value == 60) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[5] + "TK");

                }
                if (value == 70) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[6] + "TK");

                }
                if (value == 80) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[7] + "TK");

                }
                if (value == 90) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[8] + "TK");

                }
                if (value == 100) {
                    binding.outsideDeliveryChargeTv.setText("Delivery Charge: " + deliveryCharge_outsideCity[9] + "TK");

                }
            }
        });
    }

    private void clickEvent() {

        binding.buttonOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the inside calculator and shows the outside one; buttonInsideOut does the
                // reverse.
                binding.calculatorLayout.setVisibility(View.GONE);
                binding.calculatorLayoutOutsidecity.setVisibility(View.VISIBLE);

            }
        });

        binding.buttonInsideOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calculatorLayoutOutsidecity.setVisibility(View.GONE);
                binding.calculatorLayout.setVisibility(View.VISIBLE);
            }
        });


        binding.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.homeFragment_to_profileFragment);
            }
        });

        binding.insideCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen place type goes into the default shared preferences under place_type
                // before navigating. apply updates the in-memory value at once, so the next screen
                // can read it even while the disk write is pending.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("place_type", "inside_city");
                editor.apply();
                Navigation.findNavController(v).navigate(R.id.homeFragment_to_createOrderFragment);
            }
        });

        binding.outSideCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the inside layout but stores outside_city.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("place_type", "outside_city");
                editor.apply();
                Navigation.findNavController(v).navigate(R.id.homeFragment_to_createOrderFragment);
            }
        });

    }


    private void permission() {
        // Runs the RuntimePermission check and, when it returns false, runs the same check a
        // second time.
        if (false == RuntimePermission.getInstance(requireActivity()).checkStoreRuntimePermission(requireActivity())) {
            RuntimePermission.getInstance(requireActivity()).checkStoreRuntimePermission(requireActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reset first, so a result for another code, or an empty or denied result, leaves the flag
        // false. Only the first entry of grantResults is checked.
        mLocationPermissionGranted = false;
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermissionGranted = true;
                }
            }
        }
    }
}
