/*
 * Builds the support screen: onCreateView inflates the binding, starts an asynchronous request for
 * the support email, and wires the back button and both phone rows to the dialer. The network
 * callback and the click listeners all read the shared binding field. onDestroyView clears that
 * field, so a late reply must check it before writing the email into the view.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.databinding.FragmentSupportBinding;
import com.fenlato.porteruser.service.data.SupportResponse;
import com.fenlato.porteruser.service.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Support page opened from help's phone entry: the two support phone numbers (strings in the
 * layout), each opening the dialer, and the support email that api/support gives.
 */
public class SupportFragment extends Fragment {
    private FragmentSupportBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSupportBinding.inflate(getLayoutInflater());
        initializations();
        // body() only enqueues the call, so the reply arrives after onCreateView has returned and
        // the view is on screen.
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {

    }

    private void body() {
        Call<SupportResponse> call = RetrofitClient
                .getInstance()
                .getApi()
                .SupportResponse();

        call.enqueue(new Callback<SupportResponse>() {
            @Override
            public void onResponse(@NonNull Call<SupportResponse> call, @NonNull Response<SupportResponse> response) {
                // The view may be gone by the time the answer comes.
                if (binding == null || !isAdded()) {
                    return;
                }
                SupportResponse supportResponse = response.body();
                // The email is replaced only when the HTTP status is successful and every level
                // from body to email is non-null; otherwise the layout's default text stays.
                if (response.isSuccessful() && supportResponse != null && supportResponse.getData() != null
                        && supportResponse.getData().getEmail() != null) {
                    binding.emailTV.setText(supportResponse.getData().getEmail());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SupportResponse> call, @NonNull Throwable t) {
                // A network failure is only logged, so the email field keeps its layout text and
                // the request is not retried.
                t.printStackTrace();
            }
        });
    }

    private void clickEvent() {
        binding.back.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.supportFragment_to_helpFragment);
        });

        // Each listener reads the number from its own text view at click time, so editing the
        // layout string changes the number dialed.
        binding.phoneOneTV.setOnClickListener(v -> dial(binding.phoneOneTV.getText().toString()));
        binding.phoneTwoTV.setOnClickListener(v -> dial(binding.phoneTwoTV.getText().toString()));
    }

    /**
     * Opens the dialer with the number filled in; ACTION_DIAL needs no call permission.
     */
    private void dial(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), "No app to make a call", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the binding to null here lets a pending support callback see null and skip
        // updating a destroyed view.
        binding = null;
    }
}
