/*
 * Lets the user pay for the current order with one of the methods the server lists: a Stripe card
 * payment, Razorpay checkout, or, for the method with id 1, going straight to rating. Setup reads
 * the stored order charge, order id and login profile, and an observer then fills the list and
 * routes row clicks back to itemClickPaymentMethod. The Stripe path runs card dialog,
 * startCheckout POST, PayCallback, onPaymentIntentCreated, confirmPayment, onActivityResult and
 * PaymentResultCallback, with the shared progressDialog covering the wait. Stripe success and
 * Razorpay success both end in paymentDone, which clears the order's stored state, reports the
 * payment and navigates on.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.callBack.OnItemClickPaymentMethod;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentPaymentMethodBinding;
import com.fenlato.porteruser.service.data.PaymentSuccessfulResponse;
import com.fenlato.porteruser.service.data.razorpay.PaymentMethodData;
import com.fenlato.porteruser.service.data.razorpay.PaymentMethodResponse;
import com.fenlato.porteruser.service.network.RetrofitClient;
import com.fenlato.porteruser.view.adapter.PaymentMethodAdapter;
import com.fenlato.porteruser.viewmodel.ProfileViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements OnItemClickPaymentMethod so adapter rows can call itemClickPaymentMethod, and
 * PaymentResultListener for the Razorpay result methods onPaymentSuccess and onPaymentError.
 */
public class PaymentMethodFragment extends Fragment implements OnItemClickPaymentMethod, PaymentResultListener {
    private FragmentPaymentMethodBinding binding;

    private ProfileViewModel viewModel;
    private PaymentMethodAdapter adapter;
    /**
     * Set by the observer in body; click positions from the adapter index into this list, and it
     * stays null if the response had no data.
     */
    private List<PaymentMethodData> paymentMethodDataList;
    /**
     * Taken from the "pay_role" argument; after payment "sender" goes home and any other value,
     * including null when no arguments were passed, goes to rating.
     */
    private String payRoll;
    private String email;
    private String image;
    private String name;
    private String phone;
    private String address;
    private String order_charge = null;
    /**
     * The stored charge in hundredths: a charge of "25" gives 2500; stays 0 when no charge is
     * stored, the charge is "0" or it is not a whole number.
     */
    int amount;
    /**
     * Returned by the backend as "clientSecret" and paired with the card details to confirm the
     * PaymentIntent.
     */
    private String paymentIntentClientSecret;
    private Stripe stripe;
    EditText amountText;
    Button payButton;
    CardInputWidget cardInputWidget;
    /**
     * Static so the static PayCallback, which has no outer instance, can dismiss it; a new one is
     * created each time the card dialog opens.
     */
    static ProgressDialog progressDialog;
    private OkHttpClient httpClient;
    /**
     * Read at setup with a default of 0 and sent in the payment-success report.
     */
    int orderID;
    /**
     * Used only when the "porteruser.base.url" system property is not set; it must end in "/"
     * because the endpoint name is appended directly.
     */
    private static final String BACKEND_URL = "https://192.168.1.6:4242/";
    /**
     * The amount typed in the card dialog, null until Pay is pressed; startCheckout uses it only
     * when no order charge is stored.
     */
    Double amountDouble = null;

    public PaymentMethodFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPaymentMethodBinding.inflate(getLayoutInflater());
        // Order matters: initializations creates viewModel, which body needs, and all three use
        // the binding inflated just above.
        initializations();
        body();
        ClickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        if (getArguments() != null) {
            payRoll = getArguments().getString("pay_role");
        }
        // The id is read under the "OrderId" name, with 0 when none was saved.
        orderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id",0,"OrderId");
        binding.paymentMethodToolbar.appCompatTextView.setText("Payment Method");
        viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        image = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getImage();
        email = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getEmail();
        name = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getName();
        phone = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getPhone();
        address = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getAddress();

        // Integer.parseInt throws NumberFormatException when the charge is null or not an integer,
        // for example "12.50"; the catch then shows the toast and amount stays 0.
        try {
            order_charge = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getString("order_charge", null,"OrderCharge");
            // A charge of "0" leaves amount at 0, which both payment paths treat as no stored
            // charge.
            if (Integer.parseInt(order_charge) != 0) {
                amount = Integer.parseInt(order_charge) * 100;
            }
        }catch (Exception e){
            Toast.makeText(requireContext(), "Their is no current order", Toast.LENGTH_SHORT).show();
        }
    }

    private void body() {
        // Tied to the view lifecycle so the observer is dropped with the view and never writes to
        // a stale binding.
        viewModel.getPaymentMethod().observe(getViewLifecycleOwner(), new Observer<PaymentMethodResponse>() {
            @Override
            public void onChanged(PaymentMethodResponse paymentMethodResponse) {
                paymentMethodDataList = paymentMethodResponse.getData();
                // With null data the toast is shown and no adapter is set, so no row clicks can
                // reach itemClickPaymentMethod.
                if (paymentMethodDataList != null) {
                    adapter = new PaymentMethodAdapter(paymentMethodDataList, requireActivity());
                    binding.paymentList.setLayoutManager(new LinearLayoutManager(requireContext()));
                    binding.paymentList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // The listener is attached only after the list is assigned, which is what lets
                    // itemClickPaymentMethod index paymentMethodDataList.
                    adapter.setClickListenerPay(PaymentMethodFragment.this);
                } else {
                    Toast.makeText(requireContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                }

                
            }
        });
    }

    private void ClickEvent() {
        binding.paymentMethodToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.paymentMethodFragment_to_homeFragment);
            }
        });
    }

    @Override
    public void itemClickPaymentMethod(int position) {
        // Chooses by the item's id, not its position; ids other than 1, 2 and 3 do nothing.
        switch (paymentMethodDataList.get(position).getId()) {
            case 1:
                // Id 1 moves on to rating with no payment step and no cleanup of the stored order.
                Navigation.findNavController(requireView()).navigate(R.id.paymentMethodFragment_to_ratingFragment);
                break;
            case 2:
                // The item's apiKey is passed on and becomes the key the Stripe client is built
                // with.
                showAlertDialogButtonClicked(paymentMethodDataList.get(position).getApiKey());
                break;
            case 3:
                // Razorpay opens only when a charge is stored; Stripe instead falls back to the
                // typed amount.
                if (amount!=0) {
                    Checkout.preload(requireContext());

                    Checkout checkout = new Checkout();
                    // set your id as below
                    checkout.setKeyID(paymentMethodDataList.get(position).getApiKey());

                    //set image
                    checkout.setImage(R.mipmap.ic_launcher);


                    // initialize json object
                    try {
                        // The amount goes in hundredths of the charge, so a charge of 25 is sent
                        // as 2500; the dotted keys are put as single keys exactly as written.
                        JSONObject options = new JSONObject();
                        options.put("name", name);
                        options.put("description", "Reference No. #123456");
                        options.put("image", image);
                        options.put("theme.color", "#3399cc");
                        options.put("currency", "USD");
                        options.put("amount", amount);
                        options.put("prefill.email", email);
                        options.put("prefill.contact", phone);
                        // Launches the Razorpay checkout over the activity; this class's
                        // onPaymentSuccess and onPaymentError are its PaymentResultListener
                        // methods.
                        checkout.open(requireActivity(), options);
                    } catch (Exception e) {
                        Log.e("TAG", "Error in starting Razorpay Checkout", e);
                    }
                }else {
                    Toast.makeText(requireContext(), "Their is no current Order", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds the card dialog and the objects the Stripe path needs; the fields set here are
     * overwritten on each call, so later steps read the most recently opened dialog's views.
     */
    private void showAlertDialogButtonClicked(String apiKey) {

        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Name");

        // set the custom layout
        final View customLayout = getLayoutInflater().inflate(R.layout.stripe_layout, null);
        builder.setView(customLayout);

        AlertDialog dialog = builder.create();

        amountText = customLayout.findViewById(R.id.amount_id);
        cardInputWidget = customLayout.findViewById(R.id.cardInputWidget);
        payButton = customLayout.findViewById(R.id.payButton);
        // Not cancelable, so the user cannot dismiss it while the intent request or confirmation
        // is pending; each callback dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Transaction in progress");
        progressDialog.setCancelable(false);
        httpClient = new OkHttpClient();
        // Objects.requireNonNull throws NullPointerException if the chosen method has no API key,
        // before the dialog is shown.
        stripe = new Stripe(getContext(), Objects.requireNonNull(apiKey));

        payButton.setOnClickListener((View view) -> {
            // This local shadows the amount field; the field is read in startCheckout through
            // this.amount.
            String amount = amountText.getText().toString();
            if (amount.isEmpty()){
                amountText.setError("Required Amount");
                amountText.requestFocus();
                return;
            }
            // Typed "12.5" becomes 12.5, which startCheckout turns into 1250.0 when no order
            // charge is stored.
            amountDouble = Double.valueOf(amount);
            progressDialog.show();
            startCheckout();
        });

        // Pay does not close this dialog; it stays open under the progress dialog.
        dialog.show();
    }

    /**
     * Asks the backend for a PaymentIntent and returns at once; the outcome arrives on
     * PayCallback.
     */
    private void startCheckout() {
        // Create a PaymentIntent by calling the backend's /create-payment-intent endpoint.
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        // The order's charge is what is paid, whatever amount was typed; with no charge stored, the typed amount.
        double amount = this.amount != 0 ? this.amount : amountDouble * 100;
        // Builds a body shaped like
        // {"currency":"INR","items":[{"id":"photo_subscription","amount":2500.0}]}; the amount is
        // a boxed Double, so Gson writes it with a decimal part.
        Map<String, Object> payMap = new HashMap<>();
        Map<String, Object> itemMap = new HashMap<>();
        List<Map<String, Object>> itemList = new ArrayList<>();
        payMap.put("currency", "INR");
        itemMap.put("id", "photo_subscription");
        itemMap.put("amount", amount);
        itemList.add(itemMap);
        payMap.put("items", itemList);
        String json = new Gson().toJson(payMap);
        RequestBody body = RequestBody.create(json, mediaType);
        Request request = new Request.Builder()
                .url(System.getProperty("porteruser.base.url", BACKEND_URL) + "create-payment-intent")
                .post(body)
                .build();
        // Asynchronous: PayCallback runs on an OkHttp worker thread, not the main thread.
        httpClient.newCall(request)
                .enqueue(new PayCallback(this));

    }

    /**
     * Runs on the OkHttp worker thread and expects a JSON object whose values are all strings; if
     * "clientSecret" is absent the secret is null.
     */
    private void onPaymentIntentCreated(@NonNull final Response response) throws IOException {
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> responseMap = gson.fromJson(Objects.requireNonNull(response.body()).string(), type);
        paymentIntentClientSecret = responseMap.get("clientSecret");

        // Use the card details from the view to confirm the PaymentIntent.
        PaymentMethodCreateParams params = cardInputWidget.getPaymentMethodCreateParams();
        if (params != null) {
            ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                    .createWithPaymentMethodCreateParams(params, paymentIntentClientSecret);
            // The progress dialog stays up; Stripe reports the confirmation through
            // onActivityResult, which hands it to PaymentResultCallback.
            stripe.confirmPayment(this.getActivity(), confirmParams);
        } else {
            // The card is incomplete: there is nothing to confirm, so the wait ends here.
            progressDialog.dismiss();
            // Needed because this method runs on the OkHttp worker thread and a Toast must be
            // shown on the main thread.
            getActivity().runOnUiThread(() ->
                    Toast.makeText(getActivity(), "Check your payment details", Toast.LENGTH_LONG).show());
        }

        Log.i("TAG", "onPaymentIntentCreated");
    }

    /**
     * Holds the fragment only weakly so a pending request does not keep it reachable; once it has
     * been collected each callback returns early.
     */
    private static final class PayCallback implements okhttp3.Callback {
        @NonNull
        private final WeakReference<PaymentMethodFragment> fragmentRef;

        PayCallback(PaymentMethodFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
            // Dismissed before the fragment check, so the wait ends even when no fragment is left
            // to show the toast.
            progressDialog.dismiss();
            final PaymentMethodFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(() ->
                    Toast.makeText(
                            fragment.getActivity(), "Check your payment details", Toast.LENGTH_LONG
                    ).show());
        }

        @Override
        public void onResponse(@NonNull okhttp3.Call call, @NonNull final Response response) throws IOException {
            final PaymentMethodFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // A non-2xx reply ends the wait with a toast and never reaches onPaymentIntentCreated.
            if (!response.isSuccessful()) {
                progressDialog.dismiss();
                fragment.getActivity().runOnUiThread(() ->
                        Toast.makeText(
                                fragment.getActivity(), "Check your payment details", Toast.LENGTH_LONG
                        ).show());
            } else {
                // Still on the worker thread; the response body is read inside
                // onPaymentIntentCreated.
                fragment.onPaymentIntentCreated(response);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to Stripe, which reads it as the outcome of
        // confirmPayment.
        super.onActivityResult(requestCode, resultCode, data);
        // Handle the result of stripe.confirmPayment
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
    }

    /**
     * Receives the Stripe confirmation outcome; every branch dismisses the progress dialog first.
     */
    private final class PaymentResultCallback implements ApiResultCallback<PaymentIntentResult> {
        @NonNull
        private final WeakReference<PaymentMethodFragment> fragmentRef;

        PaymentResultCallback(PaymentMethodFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(@NonNull PaymentIntentResult result) {
            progressDialog.dismiss();
            final PaymentMethodFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // Only Succeeded completes the order; any status other than these two only ends the
            // wait.
            if (status == StripeIntent.Status.Succeeded) {
                // Payment completed successfully
                paymentDone();
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // Payment failed - allow retrying using a different payment method
                fragment.displayAlert( "Payment failed", Objects.requireNonNull(paymentIntent.getLastPaymentError()).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Exception e) {
            progressDialog.dismiss();
            final PaymentMethodFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Payment request failed - allow retrying using the same payment method
            fragment.displayAlert("Error", "Check your payment details");
        }
    }

    /** A Stripe or Razorpay payment went through: the order is marked paid and the app moves on. */
    private void paymentDone() {
        // Shown centered through setGravity with zero offsets.
        Toast toast = Toast.makeText(PaymentMethodFragment.this.getActivity(), "Payment Successful", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
        // Clearing "OrderCharge" means the next setup reads no charge, so amount stays 0 and
        // Razorpay reports no current order.
        SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderCharge");
        SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
        SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottom_stateOrder");
        SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Order_PopUp");

        // The application context is captured now because the fragment navigates away below,
        // before the Retrofit callback can run.
        Context appContext = requireContext().getApplicationContext();
        // Reports this order id as "payment_success"; the call is enqueued and navigation does not
        // wait for it.
        RetrofitClient.getInstance().getApi().getPaymentSuccessfulStatus(orderID, "payment_success").enqueue(new Callback<PaymentSuccessfulResponse>() {
            @Override
            public void onResponse(Call<PaymentSuccessfulResponse> call, retrofit2.Response<PaymentSuccessfulResponse> response) {
                // A reply, successful or not, leads to no further action.
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PaymentSuccessfulResponse> call, Throwable t) {
                // The payment went through but the server did not hear of it, so the user is told.
                Toast.makeText(appContext, "Payment not recorded: " + t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // Comparing from the literal is null-safe, so a missing "pay_role" goes to rating.
        if ("sender".equals(payRoll)) {
            Navigation.findNavController(requireView()).navigate(R.id.paymentMethodFragment_to_homeFragment);
        } else {
            Navigation.findNavController(requireView()).navigate(R.id.paymentMethodFragment_to_ratingFragment);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Razorpay success shares the Stripe completion path, including the stored-state cleanup
        // and the server report.
        paymentDone();
    }

    @Override
    public void onPaymentError(int code, String description) {
        // Razorpay's description is shown as it is; the stored charge is kept, so the user can try
        // again.
        Toast.makeText(requireContext(), description, Toast.LENGTH_SHORT).show();
    }

    /**
     * An "Ok" button with a null listener simply closes the dialog.
     */
    private void displayAlert(@NonNull String title, @Nullable String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message);
        builder.setPositiveButton("Ok", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
