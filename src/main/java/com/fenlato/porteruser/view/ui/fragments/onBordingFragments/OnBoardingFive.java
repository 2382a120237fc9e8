/*
 * Moves to the login screen after a one-shot delayed navigation posted on a Handler when the view
 * is created, and cancels it when the view is destroyed.
 */
package com.fenlato.porteruser.view.ui.fragments.onBordingFragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.databinding.FragmentOnBoardingFiveBinding;

/**
 * Last onboarding page. It shows for 1000 ms, then moves on to the login screen by itself, with no
 * user input.
 */
public class OnBoardingFive extends Fragment {

    private FragmentOnBoardingFiveBinding binding;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOnBoardingFiveBinding.inflate(getLayoutInflater());
        initialization();
        // Posted on every view creation, so coming back to this page starts a new 1000 ms wait.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Navigation.findNavController(getView()).navigate(R.id.onBoardingFive_to_loginFragment);
            }
        }, 1000);
        clickEvent();

        return binding.getRoot();
    }

    private void clickEvent() {
    }

    private void initialization() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending navigation; otherwise it could run after the view is gone, when
        // getView() returns null.
        handler.removeCallbacksAndMessages(null);
    }
}
