/*
 * Takes a home address and an office address, joins them into one labelled string, and sends it
 * through the activity-scoped ProfileViewModel with a bearer token. A successful update returns to
 * the profile screen. A failure shows the server's message and lets the user try again.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.databinding.FragmentSaveAddressBinding;
import com.fenlato.porteruser.service.data.address.UpdateAddressResponse;
import com.fenlato.porteruser.viewmodel.ProfileViewModel;

public class SaveAddressFragment extends Fragment {
    private FragmentSaveAddressBinding binding;
    /**
     * Token and Accept are set once in initializations and reused for every update request made
     * from this view.
     */
    String Token, Accept;
    private ProfileViewModel viewModelProfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSaveAddressBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        binding.includeAddressTolbar.appCompatTextView.setText("Save Address");
        viewModelProfile = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";
    }

    private void body() {

    }

    private void clickEvent() {
        binding.addressUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String home_address = binding.etHomeAddress.getText().toString();
                String office_address = binding.etOfficeAddress.getText().toString();
                // Validation rejects the input only when both fields are empty, so one filled
                // field is enough; the empty one still adds its label to the string.
                if (Validation(home_address, office_address)) {
                    // Example: home "Flat 2" with office empty gives "Home: Flat 2  Office: ",
                    // where the two spaces before the office label act as the separator.
                    String home = "Home: " + home_address;
                    String office = "  Office: " + office_address;
                    String fullAddress = home + office;

                    // The button stays off until the answer comes, so one update runs at a time.
                    binding.addressUpdateButton.setEnabled(false);
                    viewModelProfile.updateAddress(Accept, Token, fullAddress).observe(getViewLifecycleOwner(), new Observer<UpdateAddressResponse>() {
                        @Override
                        public void onChanged(UpdateAddressResponse updateAddressResponse) {
                            // On success the button stays off while the screen returns to profile;
                            // on failure it is turned back on so the same text can be sent again.
                            if (updateAddressResponse.getStatus()) {
                                Toast.makeText(requireContext(), "" + updateAddressResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                // The nav controller is found from v, the clicked button, which
                                // belongs to this fragment's view.
                                Navigation.findNavController(v).navigate(R.id.saveAddressFragment_to_profileFragment);
                            } else {
                                Toast.makeText(requireContext(), "" + updateAddressResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                binding.addressUpdateButton.setEnabled(true);
                            }
                        }
                    });

                }
            }
        });
        binding.includeAddressTolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns to profile without sending anything that was typed.
                Navigation.findNavController(v).navigate(R.id.saveAddressFragment_to_profileFragment);
            }
        });
    }

    private boolean Validation(String home_address, String office_address) {

        if (home_address.isEmpty() && office_address.isEmpty()) {
            Toast.makeText(requireContext(), "Type Address", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
