/*
 * Earn-and-refer page fragment. onCreateView inflates the layout and sets two handlers: back
 * navigates to the account page, and share builds a plain-text message with the app name and a
 * store link from the package name, then starts the system chooser for it.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.databinding.FragmentEarnAndReferBinding;

/**
 * Earn and refer: the share button sends the app's store link through the system share chooser.
 */
public class EarnAndReferFragment extends Fragment {
    private FragmentEarnAndReferBinding binding;

    public EarnAndReferFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a container; the system attaches the returned root.
        binding = FragmentEarnAndReferBinding.inflate(getLayoutInflater());
        initializations();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {

    }

    private void clickEvent() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is a forward navigation action, not a pop of the back stack.
                Navigation.findNavController(v).navigate(R.id.earnAndReferFragment_to_accountFragment);
            }
        });

        binding.shareLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is built from the installed package name, so it always names this app.
                String link = "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // the message.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The app name goes in as the subject, which apps such as email clients use as the
                // message title.
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, "Send your parcels with " + getString(R.string.app_name) + ": " + link);
                // createChooser shows the picker each time instead of letting the system reuse a
                // remembered default app.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
    }
}
