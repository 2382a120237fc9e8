/*
 * Lets the user rate a finished delivery and then clears the stored order state. On view creation
 * it reads the login token and user id, plus the stored deliveryman and order ids, then loads the
 * order details to show the sender image, receiver name and review. The rating button collects the
 * stars, the comment and two three-way choices, validates them, and sends them through
 * RatingViewModel. On success it clears the stored ids and preferences and goes home. Skip does
 * the same cleanup without sending anything.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentRatingBinding;
import com.fenlato.porteruser.service.data.RatingResponse;
import com.fenlato.porteruser.service.data.orderDetails.OrderDetailsResponse;
import com.fenlato.porteruser.viewmodel.OrderRequestMapViewModel;
import com.fenlato.porteruser.viewmodel.RatingViewModel;

public class RatingFragment extends Fragment {
    private FragmentRatingBinding binding;
    private RatingViewModel viewModel;
    OrderRequestMapViewModel requestMapViewModel;

    /**
     * A zero in orderID, userID or deliverymanID means no value was found; body skips the detail
     * load for a zero order, and validations rejects any zero id.
     */
    int orderID =0;
    int userID =0;
    int deliverymanID =0;
    /**
     * All four strings start null; validations rejects a null in any of them, so behaviour and
     * communications must be set from the radio choices before a send can happen.
     */
    private String Token = null;
    private String Accept = null;
    private String behaviour = null;
    private String communications = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRatingBinding.inflate(getLayoutInflater());
        // initializations has to run first, because body reads orderID and requestMapViewModel,
        // and the click handlers use the ids, token and both view models it sets.
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        binding.includToolbar.appCompatTextView.setText("Rating");
        // The header value is the stored login token with a Bearer prefix; it is read once here,
        // so a token changed later is only picked up when the view is created again.
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";
        userID = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getId();
        // Both ids fall back to 0 when the named store has no entry, and validations later reports
        // that as a required-id message.
        deliverymanID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("deliverymen_id", 0, "Deliverymen_Id");
        orderID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("order_id", 0, "OrderId");
        // Both view models are scoped to the activity, so they are shared with other fragments
        // hosted by the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(RatingViewModel.class);
        requestMapViewModel = new ViewModelProvider(requireActivity()).get(OrderRequestMapViewModel.class);
    }

    private void body() {
        // A zero order id means there is nothing to show, so no request is made and the header
        // views keep their layout defaults.
        if (orderID != 0) {
            requestMapViewModel.orderDetails(orderID).observe(getViewLifecycleOwner(), new Observer<OrderDetailsResponse>() {
                @Override
                public void onChanged(OrderDetailsResponse orderDetailsResponse) {
                    // The views are filled only when the response reports success; otherwise the
                    // screen stays unchanged and no message is shown.
                    if (orderDetailsResponse.getStatus()) {
                        Glide.with(requireActivity()).load(orderDetailsResponse.getData().getSenderImage().toString()).into(binding.pf);
                        binding.nametv.setText(orderDetailsResponse.getData().getReceiverName().toString());
                        binding.ratingFromRating.setText(orderDetailsResponse.getData().getReview().toString());
                    }
                }
            });
        }
    }

    private void clickEvent() {
        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip discards the order without rating it: it clears the three named stores and
                // then every entry in the default SharedPreferences, so the next order starts with
                // no saved ids or sheet state.
                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Deliverymen_Id");
                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId");
                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottomSheetState");
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                editor.apply();
                Navigation.findNavController(requireView()).navigate(R.id.ratingFragment_to_homeFragment);
            }
        });
        binding.ratingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRating returns a float and the cast drops the fraction: 3.5 stars becomes 3,
                // and 0.5 becomes 0, which validations rejects as no rating.
                int rating = (int) binding.rate.getRating();
                String review = binding.comment.getText().toString();
                // When no behaviour choice is checked, a toast is shown but the method carries on;
                // behaviour keeps its earlier value, which is null until a choice has been made,
                // so validations then stops the send.
                if (binding.good.isChecked()) {
                    behaviour = "Good";
                } else if (binding.average.isChecked()) {
                    behaviour = "Average";
                } else if (binding.bad.isChecked()) {
                    behaviour = "Bad";
                } else {
                    Toast.makeText(requireContext(), "Select One", Toast.LENGTH_SHORT).show();
                }
                // The same mapping applies to communication; the two groups are checked
                // independently, so both "Select One" toasts can appear on one click.
                if (binding.cGood.isChecked()) {
                    communications = "Good";
                } else if (binding.cAverage.isChecked()) {
                    communications = "Average";
                } else if (binding.cBad.isChecked()) {
                    communications = "Bad";
                } else {
                    Toast.makeText(requireContext(), "Select One", Toast.LENGTH_SHORT).show();
                }
                // doRating is only called once every check has passed; the button stays off
                // until the answer comes, so one rating is sent at a time.
                if (validations(Accept, Token, userID, orderID, deliverymanID, rating, review, behaviour, communications)) {
                    binding.ratingButton.setEnabled(false);
                    viewModel.doRating(Accept, Token, orderID, userID, deliverymanID, rating, review, behaviour, communications).observe(getViewLifecycleOwner(), new Observer<RatingResponse>() {
                        @Override
                        public void onChanged(RatingResponse ratingResponse) {
                            // Success runs the same cleanup as skip before going home; on failure
                            // the server's message is shown and the button is turned back on for
                            // another try.
                            if (ratingResponse.getStatus()) {
                                Toast.makeText(requireContext(), "" + ratingResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("Deliverymen_Id");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("OrderId");
                                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("bottomSheetState");
                                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.clear();
                                editor.apply();
                                Navigation.findNavController(requireView()).navigate(R.id.ratingFragment_to_homeFragment);
                            } else {
                                Toast.makeText(requireContext(), "" + ratingResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                binding.ratingButton.setEnabled(true);
                            }
                        }
                    });
                }
            }
        });
        // Back goes home without clearing the stored ids or preferences, unlike skip and a
        // successful rating.
        binding.includToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.ratingFragment_to_homeFragment);
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each toast names one problem:
     * with rating 0 and an empty review, only "rating is required" appears.
     */
    private boolean validations(String accept, String token, int userID, int orderID, int deliveryman_id, int rating, String review, String behaviour, String communications) {
        if (accept == null) {
            showErrorToast("accept is required");
            return false;
        }
        if (token == null) {
            showErrorToast("token is required");
            return false;
        }
        if (userID == 0) {
            showErrorToast("userID is required");
            return false;
        }
        if (orderID == 0) {
            showErrorToast("orderID is required");
            return false;
        }
        if (deliveryman_id == 0) {
            showErrorToast("deliveryman_id is required");
            return false;
        }
        if (rating == 0) {
            showErrorToast("rating is required");
            return false;
        }
        if (review.isEmpty()) {
            showErrorToast("review is required");
            return false;
        }
        if (behaviour == null) {
            showErrorToast("behaviour is required");
            return false;
        }
        if (communications == null) {
            showErrorToast("communications is required");
            return false;
        }
        return true;
    }

    private void showError(String Massage, EditText error) {
        error.setError(Massage);
        error.requestFocus();
    }

    /**
     * The empty-string prefix makes the text a String even when the message is null, so the toast
     * then shows "null".
     */
    private void showErrorToast(String Massage) {
        Toast.makeText(requireContext(), "" + Massage, Toast.LENGTH_SHORT).show();
    }
}
