/*
 * Runs the login screen: the sign-in button checks that email and password are not empty, then
 * checks permission and network, then observes the login LiveData from the shared AuthViewModel,
 * saves the returned data in PreferenceManagerUser and navigates home. The forgot-password link
 * starts a chain of three dialogs: email, then OTP, then new password. Each dialog opens only from
 * the success branch of the one before it and receives the same email string. A separate launcher
 * reads a Google ID token from a sign-in result intent. onCreateView runs initializations before
 * clickEvent, so viewModel and the launcher exist before any listener can fire.
 */
package com.fenlato.porteruser.view.ui.fragments.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.CheckNetwork;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.databinding.FragmentLoginBinding;
import com.fenlato.porteruser.service.data.ForgotPassResponse;
import com.fenlato.porteruser.service.data.OTPResponse;
import com.fenlato.porteruser.service.data.ResetPassResponse;
import com.fenlato.porteruser.service.data.auth.LoginResponse;
import com.fenlato.porteruser.viewmodel.AuthViewModel;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Fragment that keeps its view binding, the activity-scoped view model and the sign-in client in
 * fields that are set in onCreateView and read by every click handler and dialog below.
 */
public class LoginFragment extends Fragment {
    static final int REQ_ONE_TAP = 2;
    /**
     * Replaced on each onCreateView; every handler reaches the screen's views through this
     * binding.
     */
    private FragmentLoginBinding binding;
    /**
     * Obtained with requireActivity() as owner, so fragments of the same activity that use the
     * same provider get the same AuthViewModel instance.
     */
    private AuthViewModel viewModel;
    private FirebaseAuth mAuth;
    private SignInClient oneTapClient;
    private BeginSignInRequest signUpRequest;
    /**
     * Registered in initializations; its callback handles the IntentSenderRequest result and reads
     * the sign-in credential.
     */
    ActivityResultLauncher<IntentSenderRequest> resultLauncher;
    boolean showOneTapUI = true;
    /**
     * false means the password field is masked; showPassword flips it after applying the opposite
     * state.
     */
    boolean isPasswordVisible = false;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    binding = FragmentLoginBinding.inflate(getLayoutInflater());
    initializations();
    body();
    clickEvent();

    return binding.getRoot();
}

    private void initializations() {
        // Activity scope means the view model outlives this fragment's view, which is why each
        // observer below is tied to getViewLifecycleOwner().
        viewModel=new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        oneTapClient = Identity.getSignInClient(requireActivity());
        // Asks only for a Google ID token, issued for the server client ID stored in
        // R.string.ClientID.
        signUpRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        // Your server's client ID, not your Android client ID.
                        .setServerClientId(getString(R.string.ClientID))
                        // Show all accounts, not only ones previously used to sign in.
                        .setFilterByAuthorizedAccounts(false)
                        .build())
                .build();
        // On RESULT_OK the callback pulls the credential out of the returned intent. Any other
        // result code only shows the failure toast.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Toast.makeText(requireContext(), "onActivityResult", Toast.LENGTH_SHORT).show();
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Toast.makeText(requireContext(), "result", Toast.LENGTH_SHORT).show();
                            try {
                                // getSignInCredentialFromIntent throws ApiException when the
                                // intent holds no usable credential; the catch below shows its
                                // message.
                                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(result.getData());
                                String idToken = credential.getGoogleIdToken();
                                // getGoogleIdToken can return null, so the token is only used when
                                // it is present.
                                if (idToken != null) {
                                    Toast.makeText(requireContext(), ""+idToken, Toast.LENGTH_SHORT).show();
                                }
                            } catch (ApiException e) {
                                Toast.makeText(requireContext(), "ApiException:  "+e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(requireContext(), "Fail", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void body() {
    }

    private void clickEvent() {

        // Each tap switches the password field between masked and plain text.
        binding.showPassword.setOnClickListener(view -> {

            showPassword();
        });

        binding.SininButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field text is read untrimmed, so a value of only spaces, such as "  ", counts as
                // non-empty and passes validationLoginForm.
                String Email = binding.etEmail.getText().toString();
                String Password = binding.etPass.getText().toString();

                // Validation comes first and stops at the first empty field, so neither the
                // permission check nor the network call runs for an incomplete form.
                if (validationLoginForm(Email, Password)) {
                    // Login starts only when the permission check passes. Otherwise askLocationPermission
                    // runs the check again, and the user has to tap again after granting.
                    if (com.fenlato.porteruser.common.RuntimePermission.getInstance(requireContext()).checkRuntimePermission(requireActivity())) {
                        // With no connection only a toast is shown; the loader is not shown and
                        // the button stays enabled, so the user can tap again.
                        if (CheckNetwork.isConnected(requireContext())) {
                            binding.animationView.setVisibility(View.VISIBLE);
                            // Observed with the view lifecycle owner, so the observer is dropped
                            // when this fragment's view is destroyed. The button stays off until
                            // the answer comes, so one login is running at a time.
                            binding.SininButton.setEnabled(false);
                            // Each tap that gets this far attaches a new observer to the LiveData
                            // returned for this email and password pair.
                            viewModel.getLoginResponse(Email, Password).observe(getViewLifecycleOwner(), new Observer<LoginResponse>() {
                                @Override
                                public void onChanged(LoginResponse loginResponse) {
                                    // On success the button is left disabled because the screen
                                    // navigates away. The login data is saved before navigate, so
                                    // the home screen can already read it.
                                    if (loginResponse.getStatus()) {
                                        Toast.makeText(requireContext(), "" + loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        binding.animationView.setVisibility(View.GONE);
                                        PreferenceManagerUser.getPreferenceManager(requireContext()).setLoginData(loginResponse.getData());
                                        // v is the tapped button; findNavController walks up from
                                        // it to the hosting NavHost.
                                        Navigation.findNavController(v).navigate(R.id.loginFragment_to_homeFragment);
                                    } else {
                                        // On failure the loader is hidden and the button is
                                        // enabled again, so a corrected form can be sent.
                                        Toast.makeText(requireContext(), "" + loginResponse.getMessage(), Toast.LENGTH_LONG).show();
                                        binding.animationView.setVisibility(View.GONE);
                                        binding.SininButton.setEnabled(true);
                                    }

                                }
                            });
                        } else {
                            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        askLocationPermission();
                    }
                }

            }
        });

        binding.tvSinup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the registration screen through the navigation graph action; no form data
                // is passed.
                Navigation.findNavController(v).navigate(R.id.loginFragment_to_registrationFragment);
            }
        });

        // A fresh dialog is built on every tap. It is not cancelable, so only the exit icon or a
        // successful recover request closes it.
        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.dialog);
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_forgetpassword, null);

                final AlertDialog dialog = builder.setView(view).create();
                dialog.setCancelable(false);


                AppCompatEditText email = view.findViewById(R.id.et_email);
                AppCompatButton recover = view.findViewById(R.id.recover);
                AppCompatImageView exit = view.findViewById(R.id.exit_f);
                LottieAnimationView loader = view.findViewById(R.id.animationView_forgot);


                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                recover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Unlike the reset dialog, the email here is not trimmed before the
                        // emptiness check.
                        String Email = email.getText().toString();
                        if (Email.isEmpty()) {
                            email.setError("Enter your email");
                            email.requestFocus();
                            return;
                        } else {
                            loader.setVisibility(View.VISIBLE);
                            // Observed with the view lifecycle, so this observer goes with the
                            // fragment view; recover stays off until the answer comes.
                            recover.setEnabled(false);
                            // A successful answer dismisses this dialog and opens the OTP dialog.
                            // A failed answer keeps the dialog open and enables recover again.
                            viewModel.passForgot(Email).observe(getViewLifecycleOwner(), new Observer<ForgotPassResponse>() {
                                @Override
                                public void onChanged(ForgotPassResponse forgotPassResponse) {
                                    if (forgotPassResponse.getStatus()) {
                                        loader.setVisibility(View.GONE);
                                        Toast.makeText(requireContext(), "" + forgotPassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                        // The same email string is handed to the OTP step and then
                                        // to the reset step, so all three requests name one
                                        // account.
                                        popupOtp(Email);

                                    } else {
                                        loader.setVisibility(View.GONE);
                                        recover.setEnabled(true);
                                        Toast.makeText(requireContext(), "" + forgotPassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    private void showPassword() {

        // The text is captured so it can be set again after the input type changes.
        // setSelection(pass.length()) then puts the cursor at the end; for "abc" that is index 3.
        String pass = binding.etPass.getText().toString();

        // Visible to masked: password transformation, password input variation and the eye icon.
        // The else branch switches to plain text with the hidden icon.
        if (isPasswordVisible) {
            binding.etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPass.setText(pass);
            binding.etPass.setSelection(pass.length());
            binding.showPassword.setImageResource(R.drawable.eye);
        } else {
            binding.etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.etPass.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etPass.setText(pass);
            binding.etPass.setSelection(pass.length());
            binding.showPassword.setImageResource(R.drawable.hidden);
        }
        // Flipped last, so the flag always describes the state just applied.
        isPasswordVisible = !isPasswordVisible;

    }

private void popupOtp(String email) {

    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),R.style.dialog);

    View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_otp_varification,null);

    final AlertDialog dialog = builder.setView(popupView).create();
    // Non-cancelable, so back presses and outside taps do not close the OTP dialog; only exit_otp
    // or a verified code does.
    dialog.setCancelable(false);

    PinView pinView=popupView.findViewById(R.id.firstPinView);
    AppCompatTextView tvEmail=popupView.findViewById(R.id.tv_userEmail);

    // Shows the email passed from the forgot-password step.
    tvEmail.setText(email);
    AppCompatButton verify=popupView.findViewById(R.id.verifyButton);
    AppCompatImageView exit_otp=popupView.findViewById(R.id.exit_otp);
    LottieAnimationView loader=popupView.findViewById(R.id.animationView_otp);


    verify.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Only emptiness is checked here; the length and content of the code are left to the
            // resetOTP answer.
            String otp =pinView.getText().toString();

            if (otp.isEmpty()){
                pinView.setError("Enter your Otp");
                pinView.requestFocus();
                return;
            }
            else {
                loader.setVisibility(View.VISIBLE);
                // Observed with the view lifecycle, and verify stays off until the answer comes,
                // so one success dismisses this dialog and opens one reset dialog.
                verify.setEnabled(false);
                // Sends the email and the entered code together; the observer is bound to this
                // fragment's view lifecycle, not to the dialog.
                viewModel.resetOTP(email,otp).observe(getViewLifecycleOwner(), new Observer<OTPResponse>() {
                    @Override
                    public void onChanged(OTPResponse otpResponse) {

                        if (otpResponse.getStatus()){

                            Toast.makeText(requireContext(), ""+otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            // The OTP dialog is dismissed before popUpReset opens, so only one of
                            // the two is on screen.
                            dialog.dismiss();
                            loader.setVisibility(View.GONE);
                            popUpReset(email);
                        }
                        else {
                            loader.setVisibility(View.GONE);
                            verify.setEnabled(true);
                            Toast.makeText(requireContext(), ""+otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    });

    exit_otp.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    });


    dialog.show();
}

    private void popUpReset(String email) {
    AlertDialog.Builder builder=new AlertDialog.Builder(requireContext(),R.style.dialog);

    View popupView= LayoutInflater.from(requireContext()).inflate(R.layout.popup_reset_password,null);

    final  AlertDialog resetPassDialog=builder.setView(popupView).create();
    // Non-cancelable like the other popups; it closes only through exit_resetPass or a successful
    // reset.
    resetPassDialog.setCancelable(false);

    AppCompatEditText pass=popupView.findViewById(R.id.reset_et_pass);
    AppCompatEditText cPass=popupView.findViewById(R.id.reset_et_cPass);
    AppCompatButton resetButton=popupView.findViewById(R.id.resetPassButton);
    AppCompatImageView exit_reset=popupView.findViewById(R.id.exit_resetPass);
    LottieAnimationView loader=popupView.findViewById(R.id.animationView_reset);


    resetButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Both fields are trimmed, so "  pw  " is sent as "pw". This method checks only that
            // each field is non-empty and passes both values to resetPassword as they are.
            String Pass=pass.getText().toString().trim();
            String C_pass=cPass.getText().toString().trim();

            if (Pass.isEmpty()){
                pass.setError("Enter your Password");
                pass.requestFocus();
                return;
            } else if (C_pass.isEmpty()) {
                cPass.setError("Enter your Confirm Password");
                cPass.requestFocus();
                return;
            }
            else {
                loader.setVisibility(View.VISIBLE);
                // Observed with the view lifecycle; the button stays off until the answer comes.
                resetButton.setEnabled(false);
                viewModel.resetPassword(email,Pass,C_pass).observe(getViewLifecycleOwner(), new Observer<ResetPassResponse>() {
                    @Override
                    public void onChanged(ResetPassResponse resetPassResponse) {

                        // Success only closes the dialog; the user stays on the login screen and
                        // signs in with the new password.
                        if (resetPassResponse.getStatus()){
                            loader.setVisibility(View.GONE);
                            Toast.makeText(requireContext(), ""+resetPassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            // The button is not enabled again here, because the dialog it belongs
                            // to is closed.
                            resetPassDialog.dismiss();

                        }
                        else {
                            loader.setVisibility(View.GONE);
                            resetButton.setEnabled(true);
                            Toast.makeText(requireContext(), ""+resetPassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    });
    exit_reset.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetPassDialog.dismiss();
        }
    });
    resetPassDialog.show();
}

    // Login form validation
    private boolean validationLoginForm(String Email, String Password) {

        // Email is checked before password, so when both are empty only the email field shows an
        // error.
        if (Email.isEmpty()) {
            showError("Email is required", binding.etEmail);
            return false;
        }
        if (Password.isEmpty()) {
            showError("Password is required", binding.etPass);
            return false;
        }
        return true;

    }

    // Form Validation Error
    private void showError(String Massage, EditText error) {
        // setError shows the message on the field, and requestFocus moves the cursor there so the
        // user can type straight away.
        error.setError(Massage);
        error.requestFocus();
    }


    // Permission Dialog

    private void askLocationPermission() {
        // Runs checkRuntimePermission, and when it returns false calls it a second time; the
        // result of the second call is not used.
        if (!com.fenlato.porteruser.common.RuntimePermission.getInstance(requireContext()).checkRuntimePermission(getActivity())) {
            com.fenlato.porteruser.common.RuntimePermission.getInstance(requireContext()).checkRuntimePermission(getActivity());
        }
    }

    /**
     * Only the first entry of grantResults is inspected. A denial runs askLocationPermission
     * again; a grant does nothing here, and login waits for the next button tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // RuntimePermission's request code is the one this screen handles; results for any other code are ignored.
        if (requestCode == com.fenlato.porteruser.common.RuntimePermission.REQUEST_CODE) {
            // grantResults is empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                askLocationPermission();
            }
        }

    }

}
