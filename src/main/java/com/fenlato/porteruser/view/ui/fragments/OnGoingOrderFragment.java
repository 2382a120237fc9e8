/*
 * Shows the progress of the user's current order as a row of stage indicators, refreshed by
 * pull-to-refresh. On view creation it reads two stored order ids, one for a regular order and one
 * for an agent pickup order, and asks the shared view model for each one that is non-zero. Each
 * reply fills the indicators up to the stage the server reports. Final states clear stored
 * preferences and may leave the screen, to the rating screen after a regular delivery or to home
 * after an agent delivery. The stored ids are read again on every refresh, so changes made
 * elsewhere, or by a cancel here, are picked up on the next pull.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentOnGoingOrderBinding;
import com.fenlato.porteruser.service.data.AgentOrderStatusResponse;
import com.fenlato.porteruser.service.data.OrderStatusResponse;
import com.fenlato.porteruser.viewmodel.OnGoingOrderViewModel;

/**
 * Stages shown are ordered; each status lights every indicator up to and including its own stage
 * and leaves later ones in the offline style.
 */
public class OnGoingOrderFragment extends Fragment {

    /**
     * Valid only between onCreateView and the view's destruction; every method below reaches views
     * through it.
     */
    private FragmentOnGoingOrderBinding binding;
    /**
     * Scoped to the hosting activity, so other fragments of the same activity get this same
     * instance and any data it holds.
     */
    private OnGoingOrderViewModel viewModel;
    /**
     * Set in onAttach, which runs before onCreateView, so the tracking click handler can use it
     * for toasts.
     */
    public Context mContext;
    /**
     * Zero is treated as "no regular order"; any other value is the id sent to the order status
     * request.
     */
    private int orderID;
    /**
     * Zero means "no agent pickup order"; it is read from a different store than orderID but with
     * the same key, "order_id".
     */
    private int agentOrderID;
    private String orderStatus;
    private String agentOrderStatus;
    private int deliverMenID;


    /**
     * The three steps must keep this order: the view model and ids are set first, body() uses them
     * to start the requests, and clickEvent() wires handlers that read the same ids.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnGoingOrderBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }


    /**
     * Uses the inflater-independent binding already set in onCreateView, so it must run after
     * inflation.
     */
    private void initializations() {
        viewModel = new ViewModelProvider(requireActivity()).get(OnGoingOrderViewModel.class);
        binding.includeToolbar.appCompatTextView.setText("On Going Order");

        //order id
        orderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId");
        // Both reads pass 0 alongside the key; the rest of the fragment compares against 0 to
        // decide whether an order exists.
        agentOrderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId_Agent");

    }

    /**
     * Loads the status once when the view is created; later loads come only from pull-to-refresh.
     */
    private void body() {
        showOrderStatus();
    }


    /**
     * Registers three handlers: refresh re-runs the status load, back goes to the account screen,
     * and tracking decides whether a map can be shown.
     */
    private void clickEvent() {
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showOrderStatus();
            }
        });

        // Navigation uses the clicked view to find the controller, so this works from any view
        // inside the nav host.
        binding.includeToolbar.back.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.onGoingOrderFragment_to_accountFragment);
        });

        //tracking order
        binding.tracking.setOnClickListener(view -> {
            // A regular order wins when both ids are set; only when it is absent does an agent
            // order produce the "can't track" message.
            if (orderID != 0) {
                Navigation.findNavController(view).navigate(R.id.onGoingOrderFragment_to_orderRequestMapFragment);
            } else if (agentOrderID != 0) {
                Toast.makeText(mContext, "This is a agent pickup order you can't track", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "Their is no current order", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Stores the context for toasts in click handlers, which may fire when requireContext() is not
     * the preferred call site.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Re-reads both ids, then runs two independent checks; if both ids are non-zero both requests
     * start, and the agent branch runs second, so rel2 ends up visible and rel1 hidden.
     */
    private void showOrderStatus() {
        orderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId");
        agentOrderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId_Agent");

        // For a regular order the first panel is shown and the agent panel hidden but kept in
        // layout space, since INVISIBLE is used rather than GONE.
        if (orderID != 0) {
            //visibility
            binding.rel1.setVisibility(View.VISIBLE);
            binding.rel2.setVisibility(View.INVISIBLE);

            // The observer is bound to the fragment view's lifecycle, so it goes with the view.
            viewModel.getOrderStatus(orderID).observe(getViewLifecycleOwner(), new Observer<OrderStatusResponse>() {
                @Override
                public void onChanged(OrderStatusResponse orderStatusResponse) {
                    // A false status from the server only stops the spinner; the indicators keep
                    // whatever they last showed.
                    if (orderStatusResponse.getStatus()) {
                        binding.refresh.setRefreshing(false);
                        try {

                            // Any exception raised while reading the reply data or updating views
                            // is caught below and dropped, so the screen keeps its previous state.
                            orderStatus = orderStatusResponse.getData().getStatus();

                            // "pending" only shows a toast and changes no indicator, so the
                            // layout's initial look stands for this stage.
                            if (orderStatusResponse.getData().getStatus().equals("pending")) {
                                Toast.makeText(requireContext(), "Pending your request", Toast.LENGTH_SHORT).show();
                            } else if (orderStatusResponse.getData().getStatus().equals("accept")) {
                                // "accept" lights the first stage only. For example, the accept
                                // dot uses circleindicator with a txt_color connector, while the
                                // next three dots use circleoffline with hintColor connectors.
                                binding.tvAccept.setText("Request Excepted");
                                binding.imgAccept.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAccept.setBackgroundResource(R.color.txt_color);

                                binding.tvRShipping.setText("Ready for Shipping");
                                binding.imgRShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleoffline));
                                binding.viewRShipping.setBackgroundResource(R.color.hintColor);

                                binding.tvShipping.setText("Shipping");
                                binding.imgShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleoffline));
                                binding.viewShipping.setBackgroundResource(R.color.hintColor);

                                binding.tvDelivered.setText("Delivered");
                                binding.imgDelivered.setImageDrawable(getActivity().getDrawable(R.drawable.circleoffline));

                            } else if (orderStatusResponse.getData().getStatus().equals("pickup")) {
                                // "pickup" lights the first two stages (accepted and ready for
                                // shipping) and leaves shipping and delivered offline.
                                binding.tvAccept.setText("Request Excepted");
                                binding.imgAccept.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAccept.setBackgroundResource(R.color.txt_color);

                                binding.tvRShipping.setText("Ready for Shipping");
                                binding.imgRShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewRShipping.setBackgroundResource(R.color.txt_color);

                                binding.tvShipping.setText("Shipping");
                                binding.imgShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleoffline));
                                binding.viewShipping.setBackgroundResource(R.color.hintColor);

                                binding.tvDelivered.setText("Delivered");
                                binding.imgDelivered.setImageDrawable(getActivity().getDrawable(R.drawable.circleoffline));
                            } else if (orderStatusResponse.getData().getStatus().equals("shipping")) {
                                // "shipping" lights three stages; only the delivered dot stays
                                // offline.
                                binding.tvAccept.setText("Request Excepted");
                                binding.imgAccept.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAccept.setBackgroundResource(R.color.txt_color);

                                binding.tvRShipping.setText("Ready for Shipping");
                                binding.imgRShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewRShipping.setBackgroundResource(R.color.txt_color);

                                binding.tvShipping.setText("Shipping");
                                binding.imgShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewShipping.setBackgroundResource(R.color.txt_color);

                                binding.tvDelivered.setText("Delivered");
                                binding.imgDelivered.setImageDrawable(getActivity().getDrawable(R.drawable.circleoffline));
                            } else if (orderStatusResponse.getData().getStatus().equals("cancel")) {
                                // On cancel the first two stage labels and icons are blanked out
                                // rather than reset to the offline style.
                                binding.tvAccept.setText("");
                                binding.imgAccept.setImageDrawable(null);

                                binding.tvRShipping.setText("");
                                binding.imgRShipping.setImageDrawable(null);

                                Toast.makeText(requireContext(), "Your order has been canceled", Toast.LENGTH_SHORT).show();
                                // Clears four stores, including the one orderID is read from, so
                                // the next refresh or reopen is expected to find no regular order.
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderCharge");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Deliverymen_Id");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
                            } else if (orderStatusResponse.getData().getStatus().equals("delivered")) {

                                // "delivered" lights all four stages; the delivered dot has no
                                // connector view to colour.
                                binding.tvAccept.setText("Request Excepted");
                                binding.imgAccept.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAccept.setBackgroundResource(R.color.txt_color);

                                binding.tvRShipping.setText("Ready for Shipping");
                                binding.imgRShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewRShipping.setBackgroundResource(R.color.txt_color);

                                binding.tvShipping.setText("Shipping");
                                binding.imgShipping.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewShipping.setBackgroundResource(R.color.txt_color);

                                binding.tvDelivered.setText("Delivered");
                                binding.imgDelivered.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));

                                // Clears only the bottom state and order charge stores in this
                                // branch before moving to the rating screen.
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderCharge");

                                // open the rating screen after a short delay
                                Handler handler = new Handler();
                                // The 2000 ms delay lets the fully lit indicator row stay on
                                // screen for two seconds before navigation; the handler is tied to
                                // the thread that created it, here the main thread running the
                                // observer.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The view may be gone after the delay if the user left
                                        // the screen; the null check skips navigation in that case
                                        // instead of failing in findNavController.
                                        if (getView() != null) {
                                            Navigation.findNavController(getView()).navigate(R.id.onGoingOrderFragment_to_ratingFragment);
                                        }
                                    }
                                }, 2000);

                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Stops the spinner on a false server status so a pull does not leave it
                        // spinning.
                        binding.refresh.setRefreshing(false);

                    }

                }
            });
        } else {
            // With no regular order no request is made, so the spinner must be stopped here
            // directly.
            binding.refresh.setRefreshing(false);

        }

        // Runs even when a regular order was found above; both observers can then be active at
        // once, each updating its own panel.
        if (agentOrderID != 0) {
            // The agent panel replaces the regular one, again with INVISIBLE so both keep their
            // layout space.
            binding.rel1.setVisibility(View.INVISIBLE);
            binding.rel2.setVisibility(View.VISIBLE);
            // The agent reply type is separate from the regular one, and its stages differ:
            // pending, accept, collect item, receive payment, shipping and delivered.
            viewModel.getAgentOrderStatus(agentOrderID).observe(getViewLifecycleOwner(), new Observer<AgentOrderStatusResponse>() {
                @Override
                public void onChanged(AgentOrderStatusResponse orderStatusResponse) {
                    // Same pattern as the regular order: any reply stops the spinner, but only a
                    // true status changes the indicators.
                    if (orderStatusResponse.getStatus()) {
                        binding.refresh.setRefreshing(false);

                        try {

                            agentOrderStatus = orderStatusResponse.getData().getStatus();

                            // Unlike the regular flow, "pending" here is a visible stage: its dot
                            // and connector are lit with appColor.
                            if (orderStatusResponse.getData().getStatus().equals("pending")) {
                                binding.imgPendingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewPendingOa.setBackgroundResource(R.color.appColor);


                            } else if (orderStatusResponse.getData().getStatus().equals("accept")) {
                                // "accept" lights pending and accept, leaving collect item and
                                // later stages in their layout state.
                                binding.imgPendingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewPendingOa.setBackgroundResource(R.color.appColor);
                                binding.imgAcceptOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAcceptOa.setBackgroundResource(R.color.appColor);
                            } else if (orderStatusResponse.getData().getStatus().equals("collect_item")) {
                                // "collect_item" lights three stages: pending, accept and collect
                                // item.
                                binding.imgPendingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewPendingOa.setBackgroundResource(R.color.appColor);
                                binding.imgAcceptOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAcceptOa.setBackgroundResource(R.color.appColor);
                                binding.imgCollectItemOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewCollectItemOa.setBackgroundResource(R.color.appColor);
                            } else if (orderStatusResponse.getData().getStatus().equals("receive_payment")) {
                                // "receive_payment" lights four stages, up to and including
                                // receive payment.
                                binding.imgPendingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewPendingOa.setBackgroundResource(R.color.appColor);
                                binding.imgAcceptOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAcceptOa.setBackgroundResource(R.color.appColor);
                                binding.imgCollectItemOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewCollectItemOa.setBackgroundResource(R.color.appColor);
                                binding.imgReceivePaymentOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewReceivePaymentOa.setBackgroundResource(R.color.appColor);
                            } else if (orderStatusResponse.getData().getStatus().equals("shipping")) {
                                // "shipping" lights five stages; only the delivered dot is left
                                // unlit.
                                binding.imgPendingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewPendingOa.setBackgroundResource(R.color.appColor);
                                binding.imgAcceptOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAcceptOa.setBackgroundResource(R.color.appColor);
                                binding.imgCollectItemOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewCollectItemOa.setBackgroundResource(R.color.appColor);
                                binding.imgReceivePaymentOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewReceivePaymentOa.setBackgroundResource(R.color.appColor);
                                binding.imgShippingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewShippingOa.setBackgroundResource(R.color.appColor);

                            } else if (orderStatusResponse.getData().getStatus().equals("submit")) {
                                // "submit" produces exactly the same indicator state as
                                // "shipping": five stages lit, delivered unlit.
                                binding.imgPendingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewPendingOa.setBackgroundResource(R.color.appColor);
                                binding.imgAcceptOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAcceptOa.setBackgroundResource(R.color.appColor);
                                binding.imgCollectItemOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewCollectItemOa.setBackgroundResource(R.color.appColor);
                                binding.imgReceivePaymentOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewReceivePaymentOa.setBackgroundResource(R.color.appColor);
                                binding.imgShippingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewShippingOa.setBackgroundResource(R.color.appColor);

                            } else if (orderStatusResponse.getData().getStatus().equals("cancel")) {
                                // Cancel shows a message and clears only the agent order store;
                                // the indicators are left as they were.
                                Toast.makeText(requireContext(), "Your order has been canceled", Toast.LENGTH_SHORT).show();
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId_Agent");
                            } else if (orderStatusResponse.getData().getStatus().equals("delivered")) {

                                // "delivered" lights all six stages; as in the regular flow, the
                                // last dot has no connector.
                                binding.imgPendingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewPendingOa.setBackgroundResource(R.color.appColor);
                                binding.imgAcceptOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewAcceptOa.setBackgroundResource(R.color.appColor);
                                binding.imgCollectItemOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewCollectItemOa.setBackgroundResource(R.color.appColor);
                                binding.imgReceivePaymentOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewReceivePaymentOa.setBackgroundResource(R.color.appColor);
                                binding.imgShippingOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));
                                binding.viewShippingOa.setBackgroundResource(R.color.appColor);
                                binding.imgDeliveredOa.setImageDrawable(getActivity().getDrawable(R.drawable.circleindicator));

                                // Clears the agent order store so that agentOrderID reads as zero
                                // on the next load, then leaves for home.
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId_Agent");
                                // Navigates at once, without the delay used for regular orders,
                                // using the binding root to find the nav controller.
                                Navigation.findNavController(binding.getRoot()).navigate(R.id.onGoingOrderFragment_to_homeFragment);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // A false status on the agent request stops the spinner and leaves the
                        // panel unchanged.
                        binding.refresh.setRefreshing(false);

                    }

                }
            });
        } else {
            // With no agent order the spinner is stopped here too, so a refresh with no orders at
            // all ends at once.
            binding.refresh.setRefreshing(false);

        }


    }
}
