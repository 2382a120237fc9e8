/*
 * Shows the second onboarding page and moves on to the third after one second without any user
 * input. The move is a delayed task on a handler owned by the fragment, and onDestroyView removes
 * it, so leaving the page early cancels it.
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
import com.fenlato.porteruser.databinding.FragmentOnBordingTwoBinding;

public class OnBoardingTwo extends Fragment {

    private FragmentOnBordingTwoBinding binding;
    /**
     * Holds the one delayed navigation posted in onCreateView.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOnBordingTwoBinding.inflate(getLayoutInflater());
        initialization();
        // Posted while the view is still being built and cancelled with the view, so getView()
        // is non-null when the navigation reads it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Navigation.findNavController(getView()).navigate(R.id.onBoardingTwo_to_onBoardingThree);
            }
        }, 1000);
        clickEvent();

        return binding.getRoot();
    }

    /**
     * Attaches no listeners; the timer alone moves the user on.
     */
    private void clickEvent() {



    }

    private void initialization() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null clears every pending task on this handler, so the navigation cannot fire
        // after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
