/*
 * Runs one home-pickup order from draft to delivery on one map screen. onCreateView reads the
 * stored order id: zero shows the order sheet, built from the stored draft and login, and any
 * other value shows the status sheet and asks the server for details and flags. Sending the draft
 * stores the returned id, requests the push and switches sheets. From then on, server answers and
 * push broadcasts update the fields accepted, pickedUp, paid, deliveryManID and orderPayBy, which
 * the status buttons and back read. The map arrives asynchronously, so marker positions are kept
 * in fields and drawn once it is ready.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.BottomSheetStatusBinding;
import com.fenlato.porteruser.databinding.FragmentOrderRequestMapBinding;
import com.fenlato.porteruser.databinding.OrderPaymentDialogBinding;
import com.fenlato.porteruser.databinding.PaymentMethodDialogBinding;
import com.fenlato.porteruser.databinding.PopupOrdercancelBinding;
import com.fenlato.porteruser.service.data.GetCheckStatusResponse;
import com.fenlato.porteruser.service.data.NotiResponse;
import com.fenlato.porteruser.service.data.auth.LoginData;
import com.fenlato.porteruser.service.data.createOrder.CreateOrderModel;
import com.fenlato.porteruser.service.data.createOrder.OrderResponse;
import com.fenlato.porteruser.service.data.order.OrderConfirmResponse;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsData;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsResponse;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsVehicles;
import com.fenlato.porteruser.viewmodel.OrderRequestMapViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Home-pickup order screen with two sheets over the map.
 * <p>
 * The order sheet (include_order_payment_dialog) shows the stored draft from the new-order flow,
 * takes the parcel details, who pays and the payment method, and sends the request
 * (api/create-order without a vendor, then api/send-push).
 * <p>
 * The status sheet (includedialog) follows the stored order: api/get-order-details and
 * api/get-check-status are asked when the screen opens and again on each order push
 * (MyFireBaseMessagingService's broadcast) while it is shown. Once a delivery
 * man has taken the order it shows him, with live chat, call, his place on the map, tracking and
 * payment. Back asks whether to cancel an order not yet picked up (api/order-update, status
 * "cancel").
 * <p>
 * Values written for other screens: the order id ("OrderId"/"order_id"), the delivery man
 * ("Deliverymen_Id"/"deliverymen_id"), the charge as a whole number ("OrderCharge"/"order_charge"),
 * the flags "bottom_stateOrder"/"bottom_state" and "Order_PopUp"/"order_popup", and the payment
 * screen's "pay_role" argument.
 */
public class OrderRequestMapFragment extends Fragment implements OnMapReadyCallback {

    /** paymentmethod_id sent with the order: the server names 1 "Cash On Delivery", others "Digital Payment". */
    private static final int PAYMENT_CASH = 1;
    /**
     * These two ids are the only values the order sheet accepts; paymentMethodID 0 means none
     * chosen.
     */
    private static final int PAYMENT_DIGITAL = 2;
    private static final String CASH_ON_DELIVERY = "Cash On Delivery";
    private static final String DIGITAL_PAYMENT = "Digital Payment";
    /**
     * payBy holds one of these two strings; choosePayBy maps any other input to the sender.
     */
    private static final String PAY_BY_SENDER = "sender";
    private static final String PAY_BY_RECEIVER = "receiver";

    private FragmentOrderRequestMapBinding binding;
    private OrderRequestMapViewModel viewModel;
    /**
     * Set in onAttach; showToast uses it instead of requireContext.
     */
    private Context mContext;
    private String Token;
    private String Accept;

    /**
     * Null until onMapReady and again after onDestroyView; each map call checks it first.
     */
    private GoogleMap gMap;
    private Marker pickupMarker;
    private Marker deliveryManMarker;
    /**
     * Remembered even while there is no map, so onMapReady can draw the pickup point found
     * earlier.
     */
    private LatLng pickupLatLng;
    private LatLng deliveryManLatLng;
    /**
     * Set once the camera has been centred on a pickup point on the current map; reset with the
     * view.
     */
    private boolean cameraPlaced = false;

    /**
     * Both behaviors come from the included sheet layouts, and they are set before either sheet is
     * shown.
     */
    private BottomSheetBehavior<LinearLayout> orderSheetBehavior;
    private BottomSheetBehavior<LinearLayout> statusSheetBehavior;

    // order sheet (draft)
    private CreateOrderModel draft;
    /**
     * Null until the user or the draft picks a payer.
     */
    private String payBy;
    /**
     * 0 until a method is chosen; validation rejects 0.
     */
    private int paymentMethodID;

    // status sheet (placed order)
    private int orderID;
    private int deliveryManID;
    /**
     * accepted is set from order details, and pickedUp and paid from the status check; each starts
     * false and is recomputed on every answer.
     */
    private boolean accepted = false;
    private boolean pickedUp = false;
    private boolean paid = false;
    /**
     * Taken from order details once a delivery man is listed; call uses it only while accepted is
     * true.
     */
    private String deliveryManPhone;
    /**
     * The payer as the server reports it; null until details arrive.
     */
    private String orderPayBy;

    /** The push service's order broadcasts (MapsFragment.BROADCAST): the followed order is asked for again. */
    private final BroadcastReceiver orderUpdates = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no stored order is ignored; otherwise details and status are
            // requested, and their answers update the sheet.
            if (orderID != 0) {
                loadOrderDetails();
                loadCheckStatus();
            }
        }
    };

    public OrderRequestMapFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a container; the map child fragment declared in this layout exists once
        // inflation returns.
        binding = FragmentOrderRequestMapBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        // The flag argument exists from API 33; RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps out. The registration here pairs with the unregistration in onDestroyView, one of
        // each per view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(orderUpdates, new IntentFilter(MapsFragment.BROADCAST), Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(orderUpdates, new IntentFilter(MapsFragment.BROADCAST));
        }
        return binding.getRoot();
    }

    private void initializations() {
        viewModel = new ViewModelProvider(requireActivity()).get(OrderRequestMapViewModel.class);
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";

        // findFragmentById on the child manager finds the map declared in this layout; getMapAsync
        // calls onMapReady later on the main thread.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.request_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        // A stored order id means an order has been sent and not yet cleared, so the status sheet
        // is shown instead of the order sheet.
        orderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId");
        // Restored with the order; it is replaced when order details name a delivery man.
        deliveryManID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("deliverymen_id", 0, "Deliverymen_Id");

        // Must run before body, because showOrderSheet and showStatusSheet set states on these
        // behaviors.
        bottomSheets();
    }

    private void body() {
        // Hidden at start; each request shows it while running and hides it when the answer comes.
        binding.pBar.setVisibility(View.GONE);
        if (orderID != 0) {
            showStatusSheet();
            loadOrderDetails();
            loadCheckStatus();
        } else {
            showOrderSheet();
        }
    }

    private void clickEvent() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: no order goes back to the map, a picked-up order goes home, and any
                // other order asks about cancelling first.
                if (orderID == 0) {
                    // No order sent yet: back to the pickup point.
                    Navigation.findNavController(v).navigate(R.id.orderRequestMapFragment_to_mapsFragment);
                } else if (pickedUp) {
                    // A picked-up parcel can no longer be cancelled.
                    Navigation.findNavController(v).navigate(R.id.orderRequestMapFragment_to_homeFragment);
                } else {
                    orderCancelPopUp();
                }
            }
        });

        // ---- order sheet ----
        OrderPaymentDialogBinding orderSheet = binding.includeOrderPaymentDialog;
        orderSheet.sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayBy(PAY_BY_SENDER);
            }
        });
        orderSheet.reciever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayBy(PAY_BY_RECEIVER);
            }
        });
        orderSheet.paymentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentMethodDialog();
            }
        });
        orderSheet.requestSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a field with only spaces counts as empty and fails validation.
                String parcelDetails = orderSheet.parcelDetails.getText() == null ? "" : orderSheet.parcelDetails.getText().toString().trim();
                // Nothing is sent unless every check passes; validation shows the reason itself.
                if (validation(parcelDetails)) {
                    sendOrderRequest(parcelDetails);
                }
            }
        });

        // ---- status sheet ----
        BottomSheetStatusBinding statusSheet = binding.includedialog;
        statusSheet.liveChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // accepted becomes true only after order details name a delivery man.
                if (accepted) {
                    Navigation.findNavController(v).navigate(R.id.orderRequestMapFragment_to_liveChatFragment);
                } else {
                    showToast("No delivery man has accepted your order yet");
                }
            }
        });
        statusSheet.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the catch covers devices with no app for tel: links.
                if (accepted && deliveryManPhone != null && !deliveryManPhone.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + deliveryManPhone));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("No app to make a call");
                    }
                } else {
                    showToast("No delivery man has accepted your order yet");
                }
            }
        });
        statusSheet.tracking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking opens whatever the order's state, even before acceptance.
                Navigation.findNavController(v).navigate(R.id.orderRequestMapFragment_to_onGoingOrderFragment);
            }
        });
        statusSheet.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliveryManLatLng != null && gMap != null) {
                    // animateCamera moves smoothly, unlike the jump used for the first pickup
                    // point; zoom 16 matches showPickup.
                    gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(deliveryManLatLng, 16.0f));
                } else {
                    showToast("Delivery man location not available");
                }
            }
        });
        statusSheet.payStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!accepted) {
                    showToast("No delivery man has accepted your order yet");
                } else if (paid) {
                    showToast("Already paid");
                } else {
                    // PaymentMethodFragment reads who pays from "pay_role": the sender goes home
                    // after paying, otherwise the rating page follows.
                    Bundle bundle = new Bundle();
                    // Falls back to the sender when order details have not arrived yet.
                    bundle.putString("pay_role", orderPayBy != null ? orderPayBy : PAY_BY_SENDER);
                    Navigation.findNavController(v).navigate(R.id.orderRequestMapFragment_to_paymentMethodFragment, bundle);
                }
            }
        });
        statusSheet.hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than expanded (collapsed, dragging, settling) expands the sheet.
                if (statusSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    statusSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    statusSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    /* ------------------------------------------------------------------ sheets */

    private void bottomSheets() {
        // BottomSheetBehavior.from needs the view to be a child of a CoordinatorLayout carrying
        // that behavior, and it throws IllegalArgumentException otherwise.
        orderSheetBehavior = BottomSheetBehavior.from(binding.includeOrderPaymentDialog.orderPaymentDialog);
        statusSheetBehavior = BottomSheetBehavior.from(binding.includedialog.sheet);
        statusSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // As in MapsFragment, an expanded status sheet is remembered while an order is
                // stored.
                if (newState == BottomSheetBehavior.STATE_EXPANDED && orderID != 0) {
                    // Only expanding is recorded; collapsing leaves the saved flag as it was.
                    SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveBoolean("bottom_state", true, "bottom_stateOrder");
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void showOrderSheet() {
        // Each sheet is hidden both by visibility and by behavior state, so just one sheet shows
        // at a time.
        binding.includedialog.sheet.setVisibility(View.GONE);
        statusSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.includeOrderPaymentDialog.orderPaymentDialog.setVisibility(View.VISIBLE);
        orderSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        OrderPaymentDialogBinding orderSheet = binding.includeOrderPaymentDialog;
        // Read again on each call, so returning to this sheet shows the latest saved draft.
        draft = PreferenceManagerUser.getPreferenceManager(requireContext()).getCreateOrderData();
        LoginData sender = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData();

        // sender: the logged-in user
        orderSheet.nameTV.setText("Name: " + text(sender.getName()));
        orderSheet.phoneTV.setText("Phone: " + text(sender.getPhone()));
        orderSheet.addressTV.setText("Address: " + text(sender.getAddress()));

        // receiver, distance and charge: the draft saved by the new-order flow
        orderSheet.recDetailsTV.setText("Name: " + text(draft.getReceiver_name())
                + "\nPhone: " + text(draft.getReceiver_phone())
                + "\nAddress: " + text(draft.getFull_address()));
        // Example: a distance of "3.5" shows as "3.5 Km".
        orderSheet.distance.setText(text(draft.getDistance()) + " Km");
        orderSheet.deliveryCharge.setText(draft.getTotal_price() + " Tk");
        if (draft.getParcel_details() != null) {
            orderSheet.parcelDetails.setText(draft.getParcel_details());
        }
        if (draft.getPayby() != null) {
            // Restores a payer saved in an earlier draft; choosePayBy normalises the value.
            choosePayBy(draft.getPayby());
        }
        // Any other id, such as 0 in a fresh draft, leaves the method unchosen.
        if (draft.getPaymentmethod_id() == PAYMENT_CASH || draft.getPaymentmethod_id() == PAYMENT_DIGITAL) {
            choosePaymentMethod(draft.getPaymentmethod_id());
        }

        // The parcel is picked up at the point chosen on the map (the draft's sender point).
        LatLng pickup = latLng(draft.getSender_lat(), draft.getSender_lon());
        if (pickup != null) {
            showPickup(pickup);
        }
    }

    private void showStatusSheet() {
        binding.includeOrderPaymentDialog.orderPaymentDialog.setVisibility(View.GONE);
        orderSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.includedialog.sheet.setVisibility(View.VISIBLE);
        statusSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        BottomSheetStatusBinding statusSheet = binding.includedialog;
        LoginData sender = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData();
        // The pickup address on this sheet comes from the logged-in user, not from the server's
        // order.
        statusSheet.addressTV.setText("Address: " + text(sender.getAddress()));
        // Resets the panels to the searching state until order details say otherwise.
        showWaiting();
    }

    /* ------------------------------------------------------------------ order sheet */

    private void choosePayBy(String who) {
        OrderPaymentDialogBinding orderSheet = binding.includeOrderPaymentDialog;
        // The comparison is case-sensitive, so "Receiver" with a capital R selects the sender.
        payBy = PAY_BY_RECEIVER.equals(who) ? PAY_BY_RECEIVER : PAY_BY_SENDER;
        boolean sender = PAY_BY_SENDER.equals(payBy);
        orderSheet.sender.setSelected(sender);
        orderSheet.reciever.setSelected(!sender);
        // Full opacity marks the chosen payer and half opacity the other.
        orderSheet.sender.setAlpha(sender ? 1f : 0.5f);
        orderSheet.reciever.setAlpha(sender ? 0.5f : 1f);
    }

    private void choosePaymentMethod(int methodID) {
        paymentMethodID = methodID;
        // Any id other than 1 is labelled as digital payment.
        binding.includeOrderPaymentDialog.paymentMethodName.setText(methodID == PAYMENT_CASH ? CASH_ON_DELIVERY : DIGITAL_PAYMENT);
    }

    private void paymentMethodDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.dialog);
        // The dialog gets a fresh binding each time it opens, so its state never carries over.
        PaymentMethodDialogBinding dialogBinding = PaymentMethodDialogBinding.inflate(LayoutInflater.from(requireContext()));
        AlertDialog paymentDialog = builder.setView(dialogBinding.getRoot()).create();
        dialogBinding.title.setText("Select Payment Method");

        // The current choice is checked before the listener is set, so it does not close the
        // dialog at once.
        if (paymentMethodID == PAYMENT_CASH) {
            dialogBinding.radioCash.setChecked(true);
        } else if (paymentMethodID == PAYMENT_DIGITAL) {
            dialogBinding.radioDigital.setChecked(true);
        }

        // RadioGroup reports only changes of the checked button, so tapping the one already
        // checked leaves the dialog open.
        dialogBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioCash) {
                    choosePaymentMethod(PAYMENT_CASH);
                } else if (checkedId == R.id.radioDigital) {
                    choosePaymentMethod(PAYMENT_DIGITAL);
                }
                // Closes after any change, whichever button is now checked.
                paymentDialog.dismiss();
            }
        });
        paymentDialog.show();
    }

    private boolean validation(String parcelDetails) {
        // Order of checks: an existing draft with a receiver, then parcel details, then payer,
        // then method.
        boolean is_ok = true;
        // Checks stop at the first failure, so one message is shown per tap.
        if (draft == null || !PreferenceManagerUser.getPreferenceManager(requireContext()).isCreated()
                || draft.getReceiver_name() == null) {
            is_ok = false;
            showToast("No order to send, create an order first");
        } else if (parcelDetails.isEmpty()) {
            is_ok = false;
            showError("Parcel details required", binding.includeOrderPaymentDialog.parcelDetails);
        } else if (payBy == null) {
            is_ok = false;
            showToast("Select who pays");
        } else if (paymentMethodID == 0) {
            is_ok = false;
            showToast("Select payment method");
        }
        return is_ok;
    }

    /**
     * Saves the completed draft, creates the order without a vendor, stores its id and asks the
     * server to push it to delivery men; the status sheet then follows it.
     */
    private void sendOrderRequest(String parcelDetails) {
        // The new model copies every draft field and adds this form's parcel details, payer and
        // method, so the stored draft matches what is sent.
        CreateOrderModel order = new CreateOrderModel(draft.getPlace_type(), draft.getReceiver_name(), draft.getReceiver_phone(),
                draft.getDivision_id(), draft.getDistrict_id(), draft.getThana_id(), draft.getFull_address(), draft.getWeight(),
                draft.getItem_type(), draft.getSender_lat(), draft.getSender_lon(), draft.getDistance(), parcelDetails,
                draft.getPickup_lat(), draft.getPickup_lon(), draft.getGuide(), draft.getCourier_method(), payBy,
                paymentMethodID, draft.getTotal_price());
        // Saved before the request, so the choices survive a failed send and reappear on the
        // sheet.
        PreferenceManagerUser.getPreferenceManager(requireContext()).setCreateOrderData(order);
        draft = order;

        // A draft without a courier method is sent as home_pickup.
        String courierMethod = order.getCourier_method() != null ? order.getCourier_method() : "home_pickup";
        // Kept in a local so the success handler stores the charge that was actually sent.
        int totalPrice = order.getTotal_price();

        binding.pBar.setVisibility(View.VISIBLE);
        // Disabled until an answer arrives, so a second tap cannot send a duplicate order; it is
        // enabled again only on failure, since success switches sheets.
        binding.includeOrderPaymentDialog.requestSend.setEnabled(false);

        // As in MapsFragment's agent order, the pickup point sent is the point chosen on the map.
        viewModel.doOrderRequest(Accept, Token, order.getPlace_type(), order.getReceiver_name(), order.getReceiver_phone(),
                        order.getDivision_id(), order.getDistrict_id(), order.getThana_id(), order.getFull_address(),
                        order.getWeight(), order.getItem_type(), order.getSender_lat(), order.getSender_lon(),
                        order.getGuide(), courierMethod, parcelDetails, payBy, paymentMethodID, totalPrice)
                .observe(getViewLifecycleOwner(), new Observer<OrderResponse>() {
                    @Override
                    public void onChanged(OrderResponse orderResponse) {
                        // Boolean.TRUE.equals treats a null status as failure.
                        if (Boolean.TRUE.equals(orderResponse.getStatus())) {
                            orderID = orderResponse.getOrderId();
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveInt("order_id", orderID, "OrderId");
                            // Stored as sent; the order details later replace it with the server's
                            // charge rounded to a whole number.
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveString("order_charge", String.valueOf(totalPrice), "OrderCharge");
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveBoolean("bottom_state", true, "bottom_stateOrder");
                            // A new order has not been announced as accepted yet.
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Order_PopUp");
                            // A previous order's delivery man is dropped, so chat and rating do
                            // not point at him.
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Deliverymen_Id");
                            deliveryManID = 0;
                            showToast(orderResponse.getMessage());
                            // The push request uses the id that was just stored, and the progress
                            // bar stays on until it answers.
                            sendNotification();
                            showStatusSheet();
                            loadOrderDetails();
                            loadCheckStatus();
                        } else {
                            binding.pBar.setVisibility(View.GONE);
                            binding.includeOrderPaymentDialog.requestSend.setEnabled(true);
                            showToast(orderResponse.getMessage());
                        }
                    }
                });
    }

    private void sendNotification() {
        viewModel.sendNoti(Accept, Token, orderID).observe(getViewLifecycleOwner(), new Observer<NotiResponse>() {
            @Override
            public void onChanged(NotiResponse notiResponse) {
                // Closes the progress bar started by sendOrderRequest.
                binding.pBar.setVisibility(View.GONE);
                // The order exists either way; a failed push is only reported.
                if (!Boolean.TRUE.equals(notiResponse.getStatus())) {
                    showToast(notiResponse.getMessage());
                }
            }
        });
    }

    /* ------------------------------------------------------------------ status sheet */

    private void loadOrderDetails() {
        viewModel.orderDetails(orderID).observe(getViewLifecycleOwner(), new Observer<OrderDetailsResponse>() {
            @Override
            public void onChanged(OrderDetailsResponse orderDetailsResponse) {
                // orderID is checked again because an answer can arrive after cancelOrder has
                // reset it to 0.
                if (Boolean.TRUE.equals(orderDetailsResponse.getStatus()) && orderDetailsResponse.getData() != null && orderID != 0) {
                    showOrderDetails(orderDetailsResponse);
                }
            }
        });
    }

    private void loadCheckStatus() {
        viewModel.GetCheckStatus(orderID).observe(getViewLifecycleOwner(), new Observer<GetCheckStatusResponse>() {
            @Override
            public void onChanged(GetCheckStatusResponse checkStatusResponse) {
                if (Boolean.TRUE.equals(checkStatusResponse.getStatus()) && orderID != 0) {
                    // Only the string "1" counts as true; "0", null or any other value gives
                    // false.
                    pickedUp = "1".equals(checkStatusResponse.getIsPickup());
                    // paid decides whether the pay button opens the payment page.
                    paid = "1".equals(checkStatusResponse.getIsCollectpay());
                    binding.includedialog.payStatus.setText(paid ? "Paid" : "Unpaid");
                    // Recomputed after each status answer, so picked up replaces accepted as soon
                    // as the server reports it.
                    showStatusText();
                }
            }
        });
    }

    private void showOrderDetails(OrderDetailsResponse response) {
        OrderDetailsData data = response.getData();
        BottomSheetStatusBinding statusSheet = binding.includedialog;

        statusSheet.reciverName.setText("Name: " + text(data.getReceiverName()));
        statusSheet.reciverPhone.setText("Phone: " + text(data.getReceiverPhone()));
        statusSheet.reciverAddress.setText("Address: " + text(data.getFullAddress()));
        statusSheet.distance.setText(text(data.getDistance()) + " Km");
        statusSheet.charge.setText(text(data.getTotalPrice()) + " Tk");
        statusSheet.paymentMethod.setText(text(data.getPaymentMethod()));
        statusSheet.payRoll.setText("Pay by: " + text(data.getPayby()));
        // Saved for the pay button, which passes it on as "pay_role".
        orderPayBy = data.getPayby();

        // PaymentMethodFragment parses the charge with Integer.parseInt, so it is kept whole.
        Integer charge = wholeNumber(data.getTotalPrice());
        // Example: a total of "120.5" is stored as "121" and "99.4" as "99"; a missing total
        // leaves the earlier value.
        if (charge != null) {
            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveString("order_charge", String.valueOf(charge), "OrderCharge");
        }

        LatLng pickup = latLng(data.getPickupLat(), data.getPickupLon());
        if (pickup != null) {
            showPickup(pickup);
        }

        // A delivery man id of 0 means nobody has taken the order yet.
        if (data.getDeliverymenid() != 0) {
            showDeliveryMan(response);
        } else {
            // Cleared again if the server no longer lists a delivery man.
            accepted = false;
            showWaiting();
        }
    }

    private void showWaiting() {
        BottomSheetStatusBinding statusSheet = binding.includedialog;
        // Once accepted, the delivery man panel stays visible and only the status text is
        // refreshed.
        if (!accepted) {
            statusSheet.animationView.setVisibility(View.VISIBLE);
            statusSheet.deliveryStatus.setVisibility(View.GONE);
        }
        showStatusText();
    }

    private void showDeliveryMan(OrderDetailsResponse response) {
        OrderDetailsData data = response.getData();
        BottomSheetStatusBinding statusSheet = binding.includedialog;

        accepted = true;
        // Updated on every details answer, so cancelOrder sends the current delivery man.
        deliveryManID = data.getDeliverymenid();
        deliveryManPhone = data.getDeliverymenPhone();
        // LiveChatFragment and RatingFragment read the delivery man from here.
        SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveInt("deliverymen_id", deliveryManID, "Deliverymen_Id");

        statusSheet.animationView.setVisibility(View.GONE);
        statusSheet.deliveryStatus.setVisibility(View.VISIBLE);
        statusSheet.nametv.setText(text(data.getDeliverymenName()));
        // A missing review shows as "0".
        statusSheet.ratingOrderDetails.setText(data.getReview() != null ? data.getReview() : "0");
        OrderDetailsVehicles vehicle = response.getVehicle();
        if (vehicle != null) {
            statusSheet.bikeInfo.setText(text(vehicle.getVehicleType()));
            statusSheet.bikeRegNo.setText(text(vehicle.getRegNo()));
        }

        // The delivery man marker moves only when both coordinates are present; otherwise the last
        // known position stays.
        LatLng position = latLng(data.getDeliverymenLat(), data.getDeliverymenLon());
        if (position != null) {
            deliveryManLatLng = position;
            placeDeliveryManMarker();
        }

        // Announced once per order; the flag is cleared with the order.
        if (!SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getBoolean("order_popup", false, "Order_PopUp")) {
            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).saveBoolean("order_popup", true, "Order_PopUp");
            showToast("Your order has been accepted by " + text(data.getDeliverymenName()));
        }
        showStatusText();
    }

    private void showStatusText() {
        String status;
        // Picked up takes priority over accepted, since both can be true at once.
        if (pickedUp) {
            status = "Picked up";
        } else if (accepted) {
            status = "Accepted";
        } else {
            status = "Searching for a delivery man";
        }
        binding.includedialog.orderStatus.setText(status);
    }

    /* ------------------------------------------------------------------ cancel */

    private void orderCancelPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.dialog);
        // Inflated with no parent, because the dialog supplies its own window.
        PopupOrdercancelBinding cancelBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.popup_ordercancel, null, false);
        AlertDialog orderCancelDialog = builder.setView(cancelBinding.getRoot()).create();
        cancelBinding.title.setText("Do you want to cancel your order?");

        cancelBinding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the request, and cancelOrder shows progress on the screen behind
                // it.
                orderCancelDialog.dismiss();
                cancelOrder();
            }
        });
        // Keeps the order and leaves the screen; it can be followed again from the ongoing page.
        cancelBinding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCancelDialog.dismiss();
                // requireView() is used because the dialog's views are outside the navigation
                // host, so findNavController on the tapped view would find no controller.
                Navigation.findNavController(requireView()).navigate(R.id.orderRequestMapFragment_to_homeFragment);
            }
        });
        orderCancelDialog.show();
    }

    private void cancelOrder() {
        binding.pBar.setVisibility(View.VISIBLE);
        // The delivery man id is sent only once one has accepted; otherwise 0 goes with the
        // cancel.
        viewModel.updateOrderStatus(Accept, Token, orderID, accepted ? deliveryManID : 0, "cancel")
                .observe(getViewLifecycleOwner(), new Observer<OrderConfirmResponse>() {
                    @Override
                    public void onChanged(OrderConfirmResponse orderConfirmResponse) {
                        binding.pBar.setVisibility(View.GONE);
                        // The server's message is shown whether the cancel succeeded or failed; on
                        // failure the screen and stored order stay as they were.
                        showToast(orderConfirmResponse.getMessage());
                        if (Boolean.TRUE.equals(orderConfirmResponse.getStatus())) {
                            // The same keys HomeFragment clears for a cancelled order.
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId");
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderCharge");
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Deliverymen_Id");
                            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Order_PopUp");
                            // Reset so late answers and broadcasts are ignored while the fragment
                            // leaves.
                            orderID = 0;
                            Navigation.findNavController(requireView()).navigate(R.id.orderRequestMapFragment_to_homeFragment);
                        }
                    }
                });
    }

    /* ------------------------------------------------------------------ map */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Adds the map's zoom buttons.
        gMap.getUiSettings().setZoomControlsEnabled(true);
        // Draws a pickup point that arrived before the map.
        if (pickupLatLng != null) {
            showPickup(pickupLatLng);
        }
        // Draws the delivery man if his position arrived before the map; the method returns at
        // once when there is none.
        placeDeliveryManMarker();
    }

    /**
     * One pickup marker; the camera is centred on the first pickup point only, so later refreshes
     * do not move a map the user has moved.
     */
    private void showPickup(LatLng latLng) {
        // LatLng compares by value, so a refresh with the same coordinates counts as unchanged and
        // the marker is kept.
        boolean moved = pickupLatLng == null || !pickupLatLng.equals(latLng);
        pickupLatLng = latLng;
        if (gMap == null) {
            // The position is already stored, and onMapReady draws it.
            return;
        }
        if (pickupMarker == null || moved) {
            if (pickupMarker != null) {
                pickupMarker.remove();
            }
            // Replaced rather than moved: the old marker is removed and a new one is added at the
            // new point.
            pickupMarker = gMap.addMarker(new MarkerOptions().position(latLng).title("Pickup").icon(BitmapFromVector(requireContext(), R.drawable.ic_map_icon)));
        }
        if (!cameraPlaced) {
            cameraPlaced = true;
            // moveCamera jumps without animation, so the map opens on the pickup point.
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
        }
    }

    private void placeDeliveryManMarker() {
        if (gMap == null || deliveryManLatLng == null) {
            return;
        }
        if (deliveryManMarker != null) {
            deliveryManMarker.remove();
        }
        // Redrawn on each call, so the marker follows every new position from order details.
        deliveryManMarker = gMap.addMarker(new MarkerOptions().position(deliveryManLatLng).title("Delivery man"));
    }

    /**
     * Renders a vector drawable into a bitmap at its intrinsic size, as MapsFragment does for its
     * markers.
     */
    private BitmapDescriptor BitmapFromVector(Context applicationContext, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(applicationContext, vectorResId);
        // A drawable with no intrinsic size reports -1, and Math.max makes that 1, because
        // Bitmap.createBitmap rejects sizes below 1.
        int width = Math.max(1, vectorDrawable.getIntrinsicWidth());
        int height = Math.max(1, vectorDrawable.getIntrinsicHeight());
        vectorDrawable.setBounds(0, 0, width, height);
        // ARGB_8888 keeps the drawable's transparency around the icon shape.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /* ------------------------------------------------------------------ helpers */

    private static LatLng latLng(String lat, String lon) {
        if (lat == null || lon == null) {
            return null;
        }
        // Both strings must parse as decimals; Double.parseDouble throws NumberFormatException
        // otherwise.
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
    }

    private static Integer wholeNumber(String value) {
        // Rounds to the nearest whole number, with halves going up: "250.5" gives 251.
        return value == null ? null : (int) Math.round(Double.parseDouble(value));
    }

    private static String text(String value) {
        // Lets labels concatenate server fields without printing "null".
        return value != null ? value : "";
    }

    private void showError(String Massage, AppCompatEditText error) {
        // setError shows the message on the field, and requestFocus moves the cursor there so the
        // user can correct it.
        error.setError(Massage);
        error.requestFocus();
    }

    private void showToast(String Massage) {
        // Concatenating with "" lets a null message through as text instead of failing.
        Toast.makeText(mContext, "" + Massage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for showToast.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registerReceiver call in onCreateView, so each view registers and
        // unregisters exactly once.
        requireContext().unregisterReceiver(orderUpdates);
        // The map's view goes with this one; markers are made again on the next map.
        gMap = null;
        pickupMarker = null;
        deliveryManMarker = null;
        // Reset so the next map centres on the pickup point again.
        cameraPlaced = false;
    }
}
