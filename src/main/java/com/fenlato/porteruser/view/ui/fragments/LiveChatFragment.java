/*
 * Shows a live chat between the logged-in user and one delivery person, loading the message
 * history from the server and posting new messages. When the view is created, the header values
 * and the user id come from the stored login data, and the delivery person id comes from shared
 * preferences. The history is then fetched, and the send and back buttons are wired. A message
 * sent with a successful response and a true status triggers a full history reload, which replaces
 * the list and rebuilds the adapter. A zero delivery person id blocks both loading and sending.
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
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentLiveChatBinding;
import com.fenlato.porteruser.service.data.liveChat.ChatList;
import com.fenlato.porteruser.service.data.liveChat.ChatResponse;
import com.fenlato.porteruser.service.data.liveChat.ChatStoreResponse;
import com.fenlato.porteruser.service.network.RetrofitClient;
import com.fenlato.porteruser.view.adapter.ChatAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveChatFragment extends Fragment {
    private FragmentLiveChatBinding binding;
    /**
     * Header values are built once in initializations and passed to every API call in this
     * fragment.
     */
    private String Accept, Token;
    /**
     * The checks below treat 0 as an unknown id, and 0 is also the fallback passed when reading
     * the delivery person id.
     */
    int userID, deliveryManID;
    /**
     * Replaced wholesale by each history response rather than appended to.
     */
    ArrayList<ChatList> messageList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveChatBinding.inflate(getLayoutInflater());

        // Order matters, because body reads the ids and headers that initializations fills.
        initializations();
        body();
        clickEvent();

        return binding.getRoot();
    }

    private void initializations() {
        binding.chatToolbar.appCompatTextView.setText("Live Chat");
        Accept = "application/json";
        // The stored token is sent as a bearer value, so a token abc becomes "Bearer abc".
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(getContext()).getLoginData().getToken();
        userID = PreferenceManagerUser.getPreferenceManager(getContext()).getLoginData().getId();

        deliveryManID = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getInteger("deliverymen_id", 0, "Deliverymen_Id");


    }

    private void body() {

        // History loads only when both ids are known; otherwise the chat list stays empty.
        if (deliveryManID != 0 && userID != 0) {
            getChatHistory(Accept, Token, userID, deliveryManID);

        }
    }

    private void clickEvent() {
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String msg = binding.mySms.getText().toString();
                // Only a completely empty field is rejected, so text made only of spaces is still
                // sent.
                if (msg.isEmpty()) {

                    binding.mySms.setError("Enter Message");
                    binding.mySms.requestFocus();

                } else {
                    // Without a delivery person id nothing is sent and the user gets no feedback.
                    if (deliveryManID != 0) {
                        sendMassage(Accept, Token, userID, deliveryManID, msg);
                    }

                }
            }
        });


        binding.chatToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.liveChatFragment_to_helpFragment);

            }

        });
    }

    /**
     * Posts one message for the pair of ids, then refetches the whole history so the new message
     * appears as the server stores it.
     */
    private void sendMassage(String accept, String token, int my_id, int delivery_manID, String sms) {
        Call<ChatStoreResponse> call = RetrofitClient
                .getInstance()
                .getApi()
                .getStorechat(accept, token, my_id, delivery_manID, sms);

        call.enqueue(new Callback<ChatStoreResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChatStoreResponse> call, @NonNull Response<ChatStoreResponse> response) {
                // The answer may come after the user has left the chat.
                if (getView() == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    // The input is cleared on any successful HTTP response, even when the body's
                    // status turns out false.
                    binding.mySms.setText("");
                    assert response.body() != null;

                    if (response.body().getStatus()) {
                        if (userID != 0 && deliveryManID != 0) {
                            getChatHistory(Accept, Token, userID, deliveryManID);
                        }

                    } else {
                        Toast.makeText(requireContext(), "False", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(requireContext(), "UnSuccessful", Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onFailure(@NonNull Call<ChatStoreResponse> call, @NonNull Throwable t) {
                // Network failures are only logged, and the typed text stays in the field for
                // another try.
                t.printStackTrace();
            }
        });

    }

    /**
     * The parameters shadow the fields of the same names; both callers pass those fields.
     */
    private void getChatHistory(String Accept, String Token, int userID, int deliverymanID) {

        Call<ChatResponse> call = RetrofitClient.getInstance().getApi().getChatList(Accept, Token, userID, deliverymanID);

        call.enqueue(new Callback<ChatResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChatResponse> call, @NonNull Response<ChatResponse> response) {
                if (getView() == null) {
                    return;
                }

                if (response.isSuccessful()) {

                    ChatResponse chatResponse = response.body();
                    // The server's list replaces the previous messages entirely.
                    messageList = (ArrayList<ChatList>) chatResponse.getData();

                    loadData(messageList);

                }
            }

            @Override
            public void onFailure(@NonNull Call<ChatResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * Creates a new layout manager and adapter on every call, so each refresh redraws the whole
     * list from the top.
     */
    private void loadData(ArrayList<ChatList> message) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerGchat.setLayoutManager(layoutManager);
        ChatAdapter adapter = new ChatAdapter(requireContext(), message);
        binding.recyclerGchat.setAdapter(adapter);

    }




}
