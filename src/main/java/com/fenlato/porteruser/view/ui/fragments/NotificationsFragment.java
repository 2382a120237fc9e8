/*
 * Shows the notification inbox. When the device is online, it fetches the notifications from the
 * server while a loading animation plays, then fills a vertical list with them. With no
 * connection, a short toast is shown and no request is made. The back button returns to the
 * account screen.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.CheckNetwork;
import com.fenlato.porteruser.databinding.FragmentNotificationsBinding;
import com.fenlato.porteruser.service.data.NotificationList;
import com.fenlato.porteruser.service.data.NotificationResponse;
import com.fenlato.porteruser.service.network.RetrofitClient;
import com.fenlato.porteruser.view.adapter.NoticicationAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsFragment extends Fragment {

    private FragmentNotificationsBinding binding;
    /**
     * Recreated in showData each time data arrives.
     */
    NoticicationAdapter notificationAdapter;
    /**
     * Starts empty and is replaced by the server's list in the response callback; showData reads
     * this field.
     */
    List<NotificationList> list = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentNotificationsBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();

        return binding.getRoot();
    }


    private void clickEvent() {

        binding.includeToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.notificationsFragment_to_accountFragment);
            }
        });

    }

    private void initializations() {

    }

    private void body() {
        binding.includeToolbar.appCompatTextView.setText("Notifications");

        // Connectivity is checked once, when the view is created, and nothing retries if the
        // device comes online later.
        if (CheckNetwork.isConnected(requireContext())) {
            // Shown before the request is queued so that it plays while the call runs.
            binding.animationView.setVisibility(View.VISIBLE);
            Call<NotificationResponse> call = RetrofitClient.getInstance().getApi().getInboxResponse();
            call.enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(@NonNull Call<NotificationResponse> call, @NonNull Response<NotificationResponse> response) {
                    // The loading animation is hidden on any answer and on failure.
                    binding.animationView.setVisibility(View.GONE);
                    // A non-success HTTP code leaves the list empty and shows no message.
                    if (response.isSuccessful()) {
                        NotificationResponse notificationResponse = response.body();
                        // The field must be set before showData runs, because showData builds the
                        // adapter from it.
                        list = notificationResponse.getData();
                        showData();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NotificationResponse> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    binding.animationView.setVisibility(View.GONE);
                }
            });
        }else {
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * The vertical, non-reversed layout puts the first notification at the top.
     */
    private void showData() {
        notificationAdapter = new NoticicationAdapter(getContext(), list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(notificationAdapter);
    }
}
