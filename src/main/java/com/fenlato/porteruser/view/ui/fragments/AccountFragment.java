/*
 * Account page fragment. onCreateView inflates the layout, then initializations, body and
 * clickEvent run in that order. initializations gets the view model and builds the bearer token
 * that logout needs. body shows the user read from PreferenceManagerUser. clickEvent links each
 * row to a navigation action and the logout button to logout. Logout is the only server call: it
 * waits for AccountViewModel's LiveData answer before clearing anything or leaving the page.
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

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.databinding.FragmentAccountBinding;
import com.fenlato.porteruser.service.data.auth.LoginData;
import com.fenlato.porteruser.service.data.auth.LogoutResponse;
import com.fenlato.porteruser.viewmodel.AccountViewModel;

/**
 * Account page: the stored user at the top, then one entry per screen. Entries without a
 * navigation action (rate us, become a delivery man) have no click listener.
 */
public class AccountFragment extends Fragment {
    /**
     * Replaced on each onCreateView; the click handlers read views through it.
     */
    private FragmentAccountBinding binding;
    private AccountViewModel viewModel;
    /**
     * "Bearer " followed by the stored token; it is computed once per view, so a token changed
     * later is not picked up until the view is rebuilt.
     */
    private String Token;
    /**
     * Sent as the Accept header with the logout call.
     */
    private String Accept;

    public AccountFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no container; the root is returned to the
        // system, which attaches it.
        binding = FragmentAccountBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with any other fragment that asks the activity for AccountViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
        // getLoginData() is dereferenced directly, so a stored login must exist before this page
        // opens.
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";
        // The toolbar is an included layout; only its title text is set here.
        binding.includeToolbar.appCompatTextView.setText("Account");
    }

    private void body() {
        // The user shown here is the one stored at login (or after a profile update); strings are
        // null when nothing was stored, so each one is checked before it is shown.
        LoginData user = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData();
        if (user.getName() != null) {
            binding.uName.setText(user.getName());
        }
        if (user.getEmail() != null) {
            binding.uEmail.setText(user.getEmail());
        }
        if (user.getPhone() != null) {
            binding.uPhone.setText(user.getPhone());
        }
        // Glide shows the profile drawable while the image loads.
        Glide.with(requireContext()).load(user.getImage()).placeholder(R.drawable.profile).into(binding.uImage);
    }

    private void clickEvent() {
        binding.includeToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigates forward to home through an action instead of popping the back
                // stack.
                Navigation.findNavController(v).navigate(R.id.action_accountFragment_to_homeFragment);
            }
        });

        binding.profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row below follows the same pattern: an action id from this fragment's
                // destination, taken from the tapped view's NavController.
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_profileFragment);
            }
        });

        binding.saveAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_saveAddressFragment);
            }
        });

        binding.onGoingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_onGoingOrderFragment);
            }
        });

        binding.notiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_notificationsFragment);
            }
        });

        binding.promoCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_promoCodeFragment);
            }
        });

        binding.languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_languageFragment);
            }
        });

        binding.policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_policyFragment);
            }
        });

        binding.referLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_earnAndReferFragment);
            }
        });

        binding.helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.accountFragment_to_helpFragment);
            }
        });

        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is passed on so logout can use it for navigation after the
                // server answers.
                logout(v);
            }
        });
    }

    /**
     * Tells the server first; only a successful logout clears the stored login and opens the
     * login page, so a failed call leaves the user logged in and shows the message.
     */
    private void logout(View v) {
        // Disabled while the call runs, so repeated taps do not start overlapping logout requests;
        // it is enabled again when any answer arrives.
        binding.logout.setEnabled(false);
        // The observer is tied to the view's lifecycle, so an answer that arrives after the view
        // is gone is not delivered.
        viewModel.getLogout(Accept, Token).observe(getViewLifecycleOwner(), new Observer<LogoutResponse>() {
            @Override
            public void onChanged(LogoutResponse logoutResponse) {
                binding.logout.setEnabled(true);
                if (logoutResponse.getStatus()) {
                    // The stored login is cleared before navigating, so the login page starts
                    // without the old user.
                    PreferenceManagerUser.getPreferenceManager(requireContext()).logoutUser();
                    Toast.makeText(requireContext(), "" + logoutResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    Navigation.findNavController(v).navigate(R.id.accountFragment_to_loginFragment);
                } else {
                    Toast.makeText(requireContext(), "" + logoutResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
