/*
 * Shows the logged-in user's details and recent orders, fetched through the activity-scoped
 * ProfileViewModel with a bearer token built from the stored login. Two observers fill the text
 * fields, the profile image and the recent-order list once the server reports success. Click
 * handlers route to address saving, profile update and back to the account screen.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.databinding.FragmentProfileBinding;
import com.fenlato.porteruser.service.data.RecentOrderData;
import com.fenlato.porteruser.service.data.RecentOrderResponse;
import com.fenlato.porteruser.service.data.UserDetailsData;
import com.fenlato.porteruser.service.data.UserDetailsResponse;
import com.fenlato.porteruser.view.adapter.RecentOrderAdapter;
import com.fenlato.porteruser.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills its view once per onCreateView; data arrives only through the two view-lifecycle observers
 * set in body.
 */
public class ProfileFragment extends Fragment {
    private FragmentProfileBinding binding;
    /**
     * Replaced by each successful recent-order response before a new adapter wraps it.
     */
    private List<RecentOrderData> list = new ArrayList<>();
    /**
     * Holds "Bearer " followed by the stored login token, so a token "abc" is sent as "Bearer
     * abc".
     */
    private String Token;
    private String Accept;
    ProfileViewModel viewModel;
    private RecentOrderAdapter adapter;

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(getLayoutInflater());
        // initializations must run before body, since body passes Accept and Token and uses
        // viewModel.
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";
        // Scoped to the activity, so the same ProfileViewModel instance is shared with other
        // fragments that ask the activity for it.
        viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
    }

    private void body() {
        binding.toolbar.appCompatTextView.setText("Profile");
        // Observed with the view lifecycle owner so updates stop once this view is destroyed.
        viewModel.userDetails(Accept, Token).observe(getViewLifecycleOwner(), new Observer<UserDetailsResponse>() {
            @Override
            public void onChanged(UserDetailsResponse userDetailsResponse) {
                // A false status leaves the fields as they are in the layout, with no message.
                if(userDetailsResponse.getStatus()){
                    UserDetailsData data = userDetailsResponse.getData();
                    binding.name.setText("Name: " + data.getName());
                    binding.email.setText("Email: " +data.getEmail());
                    binding.phone.setText("Phone: " +data.getPhone());
                    binding.address.setText("Address: " +data.getAddress());
                    // Glide loads the image URL into imgProfile, tied to the activity's lifecycle.
                    Glide.with(requireActivity()).load(data.getImage()).into(binding.imgProfile);
                }
            }
        });

        viewModel.getRecentOrder(Accept, Token).observe(getViewLifecycleOwner(), new Observer<RecentOrderResponse>() {
            @Override
            public void onChanged(RecentOrderResponse recentOrderResponse) {
                // Each successful response builds a fresh adapter and layout manager instead of
                // updating the previous list.
                if (recentOrderResponse.getStatus()) {
                    list = recentOrderResponse.getData();
                    adapter = new RecentOrderAdapter(list, requireContext());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    binding.recentRecord.setLayoutManager(layoutManager);
                    binding.recentRecord.setAdapter(adapter);
                }
            }
        });


    }

    private void clickEvent() {

        binding.homeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.profileFragment_to_saveAddressFragment);
            }
        });

        // Goes to the same save-address screen as the home address row.
        binding.officeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.profileFragment_to_saveAddressFragment);
            }
        });

        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.profileFragment_to_accountFragment);

            }
        });

        binding.imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.profileFragment_to_updateProfileFragment);
            }
        });

    }
}
