/*
 * Collects name, phone, address, email, password and its confirmation from the sign-up form,
 * checks them locally, then asks the activity-scoped AuthViewModel to register the user and
 * observes the LiveData it returns. On a true status, the id and email from the response open an
 * OTP dialog that verifies the code through the same view model, can ask for a resend, and on
 * success navigates to the login screen. The binding and view model are set in onCreateView before
 * any listener can fire, because every listener reads both. Two flags remember whether each
 * password field currently shows plain text, and each eye button flips only its own flag.
 */
package com.fenlato.porteruser.view.ui.fragments.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.chaos.view.PinView;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.CheckNetwork;
import com.fenlato.porteruser.databinding.FragmentRegistrationBinding;
import com.fenlato.porteruser.service.data.auth.OtpResponse;
import com.fenlato.porteruser.service.data.auth.RegData;
import com.fenlato.porteruser.service.data.auth.RegResponse;
import com.fenlato.porteruser.viewmodel.AuthViewModel;

public class RegistrationFragment extends Fragment {

    /**
     * Assigned in onCreateView; every listener and validation step reaches the form views through
     * it.
     */
    private FragmentRegistrationBinding binding;
    /**
     * Obtained with the activity as owner, so it is the same instance any other fragment of that
     * activity gets for AuthViewModel.
     */
    private AuthViewModel viewModel;
    /**
     * Set in onAttach; read only by the resend listener's toast.
     */
    public Context mContext;
    /**
     * false means the next tap on that field's eye button shows the text; true means the next tap
     * masks it.
     */
    boolean isPasswordVisible = false, iscPasswordVisible = false;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root is not attached here; returning it from
        // onCreateView lets the fragment attach it.
        binding = FragmentRegistrationBinding.inflate(getLayoutInflater());
        // Runs before clickEvent so viewModel is set before any button can be tapped.
        initializations();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        viewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
    }

    private void clickEvent() {

        binding.showPassword.setOnClickListener(view -> showPassword());

        binding.cShowPassword.setOnClickListener(view -> showC_Password());

        binding.SinupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and Address are read untrimmed while the other four values are trimmed, so
                // a name of only spaces counts as non-empty.
                String Name = binding.etFulname.getText().toString();
                String Phone = binding.etPhone.getText().toString().trim();
                String Address = binding.etAddress.getText().toString();
                String Email = binding.etEmail.getText().toString().trim();
                String Password = binding.etPass.getText().toString().trim();
                String ConfirmPassword = binding.etCPass.getText().toString().trim();

                // Validation stops at the first empty or mismatched field, so a request is only
                // built when all six checks pass.
                if (validationRegForm(Name, Phone, Address, Email, Password, ConfirmPassword)) {
                    // Connectivity is checked before the loader is shown, so the loader never
                    // appears when offline.
                    if (CheckNetwork.isConnected(requireContext())) {

                        // Shown here and hidden in both branches of the observer below.
                        binding.animationView.setVisibility(View.VISIBLE);
                        viewModel.getRegResponse(Name, Phone, Address, Email, Password, ConfirmPassword).observe(getViewLifecycleOwner(), new Observer<RegResponse>() {
                            @Override
                            public void onChanged(RegResponse regResponse) {
                                // A true status carries the new user's id and email, which become
                                // the OTP dialog's verify key and the address shown in it.
                                if (regResponse.getStatus()) {
                                    Toast.makeText(requireContext(), "" + regResponse.getMessage(), Toast.LENGTH_LONG).show();
                                    binding.animationView.setVisibility(View.GONE);
                                    RegData data = regResponse.getData();
                                    int userid = data.getId();
                                    String otpEmail = data.getEmail();
                                    otpReg(otpEmail, userid);


                                } else {
                                    // Every false status gets this fixed text; the server's
                                    // message is not shown.
                                    Toast.makeText(requireContext(), "Email or Phone Already taken", Toast.LENGTH_LONG).show();
                                    binding.animationView.setVisibility(View.GONE);
                                }
                            }
                        });


                    } else {
                        Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


    }

    /**
     * Builds and shows the OTP dialog for one registration; userid goes to verification and
     * otpEmail to display and resend.
     */
    private void otpReg(String otpEmail, int userid) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.dialog);
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_otp_varification, null);
        final AlertDialog dialog = builder.setView(popupView).create();
        // Non-cancelable, so back or an outside tap does not close it; only the exit icon or a
        // successful verify dismisses it.
        dialog.setCancelable(false);
        PinView pinView = popupView.findViewById(R.id.firstPinView );
        AppCompatButton verify = popupView.findViewById(R.id.verifyButton);
        AppCompatTextView email = popupView.findViewById(R.id.tv_userEmail);
        AppCompatTextView resendOTP = popupView.findViewById(R.id.resend_OTP);
        AppCompatImageView exit = popupView.findViewById(R.id.exit_otp);
        // Shows the address the code was sent to.
        email.setText(otpEmail);
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = pinView.getText().toString();
                // Only emptiness is checked; the length and content of the PIN are left to the
                // server.
                if (otp.isEmpty()) {
                    pinView.setError("Enter your Otp");
                    pinView.requestFocus();
                    return;

                }

                // Observed with the view lifecycle, so the observer goes with this fragment's
                // view; verify stays off until the answer comes.
                verify.setEnabled(false);
                viewModel.getOtp(userid, otp).observe(getViewLifecycleOwner(), new Observer<OtpResponse>() {
                    @Override
                    public void onChanged(OtpResponse otpResponse) {
                        // On success the toast shows the server message before the screen moves to
                        // login.
                        if (otpResponse.getStatus()) {
                            Toast.makeText(requireContext(), "" + otpResponse.getMessage(), Toast.LENGTH_LONG).show();
                            // Navigation runs before the dialog is dismissed; the observer only
                            // runs while the view lives, so getView() is non-null here.
                            Navigation.findNavController(getView()).navigate(R.id.registrationFragment_to_loginFragment);
                            dialog.dismiss();


                        } else {

                            // On failure verify is enabled again so the user can correct the code
                            // and retry.
                            Toast.makeText(requireContext(), "" + otpResponse.getMessage(), Toast.LENGTH_LONG).show();
                            verify.setEnabled(true);
                        }
                    }
                });

            }
        });

        resendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context stored in onAttach rather than requireContext.
                Toast.makeText(mContext, "otpEmail: " + otpEmail, Toast.LENGTH_SHORT).show();
                viewModel.resendOTP(otpEmail).observe(getViewLifecycleOwner(), new Observer<OtpResponse>() {
                    @Override
                    public void onChanged(OtpResponse otpResponse) {
                        // The link turns green after a successful resend and red after a failed
                        // one, so its colour reflects only the latest result.
                        if (otpResponse.getStatus()) {
                            Toast.makeText(requireContext(), "" + otpResponse.getMessage(), Toast.LENGTH_LONG).show();
                            resendOTP.setTextColor(getResources().getColor(R.color.green));

                        } else {

                            Toast.makeText(requireContext(), "" + otpResponse.getMessage(), Toast.LENGTH_LONG).show();
                            resendOTP.setTextColor(getResources().getColor(R.color.red));
                        }
                    }
                });
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without verifying; the user stays on the registration screen.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sign-in link navigates with the view passed in here, which is this fragment's root
        // view.
        binding.tvSinin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(view).navigate(R.id.registrationFragment_to_loginFragment);

            }
        });
    }



    /**
     * Checks run in form order and report one error at a time; with both name and phone empty,
     * only the name error is shown.
     */
    private boolean validationRegForm(String Name, String Phone, String Address, String Email, String Password, String ConfirmPassword) {
        if (Name.isEmpty()) {
            showError("Name is required", binding.etFulname);
            return false;
        }
        if (Phone.isEmpty()) {
            showError("Phone is required", binding.etPhone);
            return false;
        }
        if (Address.isEmpty()) {
            showError("Address is required", binding.etAddress);
            return false;
        }
        if (Email.isEmpty()) {
            showError("Email is required", binding.etEmail);
            return false;
        }
        if (Password.isEmpty()) {
            showError("Password is required", binding.etPass);
            return false;
        }
        if (ConfirmPassword.isEmpty()) {
            showError("Confirm Password is required", binding.etCPass);
            return false;
        }
        // Reached only when both passwords are non-empty; String.equals is case-sensitive, so
        // "abc" and "Abc" give a mismatch toast instead of a field error.
        if (!Password.equals(ConfirmPassword)) {
            showErrorToast("Password Mismatch");
            return false;
        }

        return true;

    }

    /**
     * Puts the inline error on the given field and moves focus to it so the user lands on the
     * first problem.
     */
    private void showError(String Massage, EditText error) {
        error.setError(Massage);
        error.requestFocus();
    }

    private void showErrorToast(String massage) {
        Toast.makeText(requireContext(), massage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for later toasts that use it instead of requireContext.
        mContext = context;
    }

    /**
     * Toggles the password field between masked and plain text; the text is read first and written
     * back after the input type changes, then the cursor goes to the end, e.g. "secret" leaves the
     * cursor at 6.
     */
    private void showPassword() {

        String pass = binding.etPass.getText().toString();
        if (isPasswordVisible) {
            binding.etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // The two constants use different bits, so adding them gives the same value as OR-ing
            // them.
            binding.etPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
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
        // Flipped after the switch, so the flag always matches what the field now shows.
        isPasswordVisible = !isPasswordVisible;
    }

    /**
     * Same toggle as showPassword, applied to the confirmation field with its own flag and eye
     * icon.
     */
    private void showC_Password() {
        String Cpass = binding.etCPass.getText().toString();
        if (iscPasswordVisible) {
            binding.etCPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etCPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
            binding.etCPass.setText(Cpass);
            binding.etCPass.setSelection(Cpass.length());
            binding.cShowPassword.setImageResource(R.drawable.eye);
        } else {
            binding.etCPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.etCPass.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etCPass.setText(Cpass);
            binding.etCPass.setSelection(Cpass.length());
            binding.cShowPassword.setImageResource(R.drawable.hidden);

        }
        iscPasswordVisible = !iscPasswordVisible;

    }
}
