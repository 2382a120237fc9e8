/*
 * Shows the privacy policy screen: onCreateView inflates the binding, sets the toolbar title and
 * then wires the toolbar back button, so the binding must exist before either helper runs.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.databinding.FragmentPolicyBinding;

/**
 * Privacy policy page; the policy text is part of the layout, so only the toolbar is set here.
 */
public class PolicyFragment extends Fragment {
    private FragmentPolicyBinding binding;

    public PolicyFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, so the root comes back
        // unattached for the framework to add.
        binding = FragmentPolicyBinding.inflate(getLayoutInflater());
        initializations();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        binding.policyToolbar.appCompatTextView.setText("Privacy Policy");
    }

    private void clickEvent() {
        binding.policyToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves through the nav graph action to the account screen.
                Navigation.findNavController(v).navigate(R.id.policyFragment_to_accountFragment);
            }
        });
    }
}
