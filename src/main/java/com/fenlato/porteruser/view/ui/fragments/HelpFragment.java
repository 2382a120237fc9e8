/*
 * Shows the help screen. It fetches support details once when the view is created, and only a
 * successful response wires the email and phone-support buttons, which do nothing before that or
 * after a failure. The email button sends the address from the response to any mail app the user
 * picks. The other controls are fixed: back navigation, "Coming Soon" toasts and two FAQ answers.
 * Each answer opens on tap and hides either after three seconds or when the answer itself is
 * tapped.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.databinding.FragmentHelpBinding;
import com.fenlato.porteruser.service.data.SupportResponse;
import com.fenlato.porteruser.service.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpFragment extends Fragment {
    private FragmentHelpBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHelpBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void body() {

        // The request is made asynchronously through the shared RetrofitClient, and the callbacks
        // run after the view exists.
        Call<SupportResponse> call = RetrofitClient
                .getInstance()
                .getApi()
                .SupportResponse();

        call.enqueue(new Callback<SupportResponse>() {
            @Override
            public void onResponse(@NonNull Call<SupportResponse> call, @NonNull Response<SupportResponse> response) {

                // A non-2xx response wires nothing, so both support buttons stay inert.
                if (response.isSuccessful()) {


                    SupportResponse supportResponse = response.body();

                    binding.emailSupport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent emailSupport = new Intent(Intent.ACTION_SEND);
                            // The address is read from the captured response when the button is
                            // tapped, not when the response arrives.
                            emailSupport.putExtra(Intent.EXTRA_EMAIL, new String[]{supportResponse.getData().getEmail()});
                            emailSupport.putExtra(Intent.EXTRA_SUBJECT, "Subject of email");
                            emailSupport.putExtra(Intent.EXTRA_TEXT, "Body of email");
                            // The message/rfc822 type narrows the chooser to apps that handle
                            // email.
                            emailSupport.setType("message/rfc822");
                            startActivity(Intent.createChooser(emailSupport, "Choose an Email client :"));
                        }
                    });


                    // This navigation does not depend on the response's content, only on the
                    // request having succeeded.
                    binding.phoneSupport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigation.findNavController(v).navigate(R.id.helpFragment_to_supportFragment);
                        }
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<SupportResponse> call, @NonNull Throwable t) {

                // A failure is only logged, so the support buttons stay unwired.
                t.printStackTrace();

            }
        });
    }

    private void initializations() {

    }

    private void clickEvent() {
        binding.back.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.helpFragment_to_accountFragment);
        });
        binding.liveChat.setOnClickListener(v -> {
            Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
        });
        binding.q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the answer and posts a hide 3000 ms later on the current thread's looper.
                // Tapping at 0 s and again at 2 s still hides it at 3 s, because the first post
                // fires first.
                binding.q1Ans.setVisibility(View.VISIBLE);
                if (binding.q1Ans.getVisibility() == View.VISIBLE) {
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    binding.q1Ans.setVisibility(View.GONE);

                                }
                            }, 3000);

                }
            }
        });
        binding.q1Ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the answer at once. A pending delayed hide still runs later and just sets
                // GONE again.
                binding.q1Ans.setVisibility(View.GONE);
            }
        });

        binding.q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same show-then-hide-after-3000-ms behaviour as q1, applied to the second answer.
                binding.q2Ans.setVisibility(View.VISIBLE);
                if (binding.q2Ans.getVisibility() == View.VISIBLE) {
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    binding.q2Ans.setVisibility(View.GONE);

                                }
                            }, 3000);

                }
            }
        });
        binding.q2Ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.q2Ans.setVisibility(View.GONE);
            }
        });

        binding.q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third question has no answer view and only shows a toast.
                Toast.makeText(getContext(), "Comming Soon!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
