/*
 * Plays the splash animation, then after three seconds sends the user to home if the stored
 * preference says they are logged in, or to the first onboarding screen otherwise. The delay runs
 * on a Handler owned by the fragment, and onDestroyView removes anything still pending.
 */
package com.fenlato.porteruser.view.ui.fragments.auth;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.databinding.FragmentSplashBinding;

public class SplashFragment extends Fragment {

    private FragmentSplashBinding binding;
    /**
     * Created with the fragment; holds the single delayed navigation posted in onCreateView.
     */
    private final Handler handler = new Handler();
    private Animation animation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSplashBinding.inflate(getLayoutInflater());
        // Must run before startAnimation below, since it loads the animation that call uses.
        initialization();
        clickEvent();

        binding.loadingpage.startAnimation(animation);
        // The delayed task is cancelled with the view, so getView() is non-null when it fires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The login state is read when the delay ends, not when the view is created.
                if (PreferenceManagerUser.getPreferenceManager(requireContext()).isLoggedIn()) {
                    Navigation.findNavController(getView()).navigate(R.id.splashFragment_to_homeFragment);
                } else {
                    Navigation.findNavController(getView()).navigate(R.id.splashFragment_to_onBordingOne);
                }
            }
        }, 3000);
        return binding.getRoot();
    }

    private void initialization() {
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_splash_image);
    }

    private void clickEvent() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
    }
}
