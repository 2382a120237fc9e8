/*
 * Lets the logged-in user edit name, phone, email, address and picture, and sends them through the
 * activity's ProfileViewModel. onCreateView runs initializations, body and clickEvent in that
 * order. The token and Accept header must exist before body asks for the user's details, and the
 * binding must exist before any of the three touches a view. The form is filled twice, from the
 * stored login and then from the server. imageUri is set only by the picker, and it stops either
 * fill from replacing a chosen picture. On a successful update the stored login is rewritten and
 * the user goes back to the profile screen.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.databinding.FragmentUpdateProfileBinding;
import com.fenlato.porteruser.service.data.ProfileUpdateResponse;
import com.fenlato.porteruser.service.data.UserDetailsData;
import com.fenlato.porteruser.service.data.UserDetailsResponse;
import com.fenlato.porteruser.service.data.auth.LoginData;
import com.fenlato.porteruser.viewmodel.ProfileViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits name, phone, email, address and picture. The fields start from the stored login and are
 * then filled from api/user-details; the update goes to api/user-profile-edit as multipart.
 */
public class UpdateProfileFragment extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView; callbacks that may run after the view is
     * gone must check it or be tied to the view's lifecycle.
     */
    private FragmentUpdateProfileBinding binding;
    private ProfileViewModel viewModel;
    /**
     * Authorization header value, "Bearer " plus the stored token, built once per view and passed
     * to both requests.
     */
    private String Token;
    private String Accept;
    // The picture chosen with the picker; null means the update is sent without a picture.
    private Uri imageUri;

    // Registered when the fragment is created, as the Activity Result API requires; the picker
    // returns a content Uri, or null when the user backs out.
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // A null uri leaves any earlier choice in place, so backing out of the picker
                    // keeps the previous pick. Setting imageUri also stops later fillFields calls
                    // from loading the server's picture over this one.
                    if (uri != null && binding != null) {
                        imageUri = uri;
                        binding.imgProfile.setImageURI(uri);
                    }
                }
            });

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public UpdateProfileFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the framework attaches the returned root itself.
        binding = FragmentUpdateProfileBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        // Scoped to the activity, so the same ViewModel instance is returned to any fragment of
        // that activity that asks for it.
        viewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        // Relies on a stored login being present when this screen opens.
        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";
        binding.includToolbar.appCompatTextView.setText("Update Profile");
    }

    private void body() {
        // Stored values first, so the form is filled at once; the server's copy replaces them
        // when it arrives, unless a picture has been chosen meanwhile.
        LoginData user = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData();
        fillFields(user.getName(), user.getPhone(), user.getEmail(), user.getAddress(), user.getImage());

        // Observed with the view's lifecycle owner, so answers stop once the view is destroyed and
        // the callback can use binding without a null check.
        viewModel.userDetails(Accept, Token).observe(getViewLifecycleOwner(), new Observer<UserDetailsResponse>() {
            @Override
            public void onChanged(UserDetailsResponse userDetailsResponse) {
                // Only a successful answer with data changes the form; otherwise the stored values
                // stay on screen.
                if (userDetailsResponse.getStatus() && userDetailsResponse.getData() != null) {
                    UserDetailsData data = userDetailsResponse.getData();
                    fillFields(data.getName(), data.getPhone(), data.getEmail(), data.getAddress(), data.getImage());
                }
            }
        });
    }

    /**
     * Null values are skipped rather than written, so a field the server leaves out keeps what the
     * stored login put there. For example, a null address from the server leaves the stored
     * address in etAddress.
     */
    private void fillFields(String name, String phone, String email, String address, String image) {
        if (name != null) {
            binding.etFulname.setText(name);
        }
        if (phone != null) {
            binding.etPhone.setText(phone);
        }
        if (email != null) {
            binding.etEmail.setText(email);
        }
        if (address != null) {
            binding.etAddress.setText(address);
        }
        // Once a picture has been picked, neither fill reloads the picture.
        if (imageUri == null) {
            Glide.with(requireContext()).load(image).placeholder(R.drawable.profile).into(binding.imgProfile);
        }
    }

    private void clickEvent() {
        binding.includToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes forward with a navigation action to the profile screen instead of popping
                // the back stack.
                Navigation.findNavController(v).navigate(R.id.updateProfileFragment_to_profileFragment);
            }
        });

        // One listener is shared by four views, so tapping any of them opens the same picker.
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MIME filter limits the picker to images.
                pickImage.launch("image/*");
            }
        };
        binding.chooseLayout.setOnClickListener(choose);
        binding.chooseimg.setOnClickListener(choose);
        binding.appCompatImageView.setOnClickListener(choose);
        binding.imgProfile.setOnClickListener(choose);

        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a field holding only spaces counts as empty in validation and is
                // sent without its outer spaces.
                String name = binding.etFulname.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                String email = binding.etEmail.getText().toString().trim();
                String address = binding.etAddress.getText().toString().trim();
                if (validation(name, phone, email, address)) {
                    update(v, name, phone, email, address);
                }
            }
        });
    }

    private void update(View v, String name, String phone, String email, String address) {
        // Each field becomes its own text/plain part.
        MediaType text = MediaType.parse("text/plain");
        RequestBody nameBody = RequestBody.create(name, text);
        RequestBody phoneBody = RequestBody.create(phone, text);
        RequestBody emailBody = RequestBody.create(email, text);
        RequestBody addressBody = RequestBody.create(address, text);

        MultipartBody.Part imagePart = null;
        if (imageUri != null) {
            imagePart = imagePart(imageUri);
            // A picked picture that cannot be read stops the update before any request, and the
            // button stays enabled.
            if (imagePart == null) {
                showToast("Could not read the picture");
                return;
            }
        }

        // Disabled so further taps cannot send a second request while this one is pending; the
        // observer re-enables it on any answer.
        binding.updateButton.setEnabled(false);
        viewModel.ProfileUpdate(Accept, Token, nameBody, phoneBody, emailBody, addressBody, imagePart)
                .observe(getViewLifecycleOwner(), new Observer<ProfileUpdateResponse>() {
                    @Override
                    public void onChanged(ProfileUpdateResponse profileUpdateResponse) {
                        // Re-enabled and the message shown for both outcomes; only a true status
                        // saves and leaves the screen.
                        binding.updateButton.setEnabled(true);
                        showToast(profileUpdateResponse.getMessage());
                        if (profileUpdateResponse.getStatus()) {
                            // The typed values are passed as fallbacks for fields the reply does
                            // not carry.
                            saveUser(profileUpdateResponse.getData(), name, phone, email, address);
                            Navigation.findNavController(v).navigate(R.id.updateProfileFragment_to_profileFragment);
                        }
                    }
                });
    }

    /**
     * Keeps the stored login in step with the server, so the account page shows the new values;
     * the token, id and domain stay as they were.
     */
    private void saveUser(UserDetailsData data, String name, String phone, String email, String address) {
        // Token, id and domain are reused from this object; only profile fields change.
        LoginData old = PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData();
        // Starts from the old picture. With no data in the reply, the typed name, phone, email and
        // address are saved together with this old picture.
        String image = old.getImage();
        if (data != null) {
            if (data.getName() != null) name = data.getName();
            if (data.getPhone() != null) phone = data.getPhone();
            if (data.getEmail() != null) email = data.getEmail();
            if (data.getAddress() != null) address = data.getAddress();
            if (data.getImage() != null) image = data.getImage();
        }
        PreferenceManagerUser.getPreferenceManager(requireContext()).setLoginData(
                new LoginData(old.getToken(), old.getId(), name, email, phone, address, image, old.getDomain()));
    }

    /**
     * Reads the chosen picture through the content resolver and wraps it as the "image" form part,
     * with the picker's file name and type; null when it cannot be read.
     */
    private MultipartBody.Part imagePart(Uri uri) {
        String type = requireContext().getContentResolver().getType(uri);
        if (type == null) {
            type = "image/*";
        }
        // Used when the provider gives no display name.
        String fileName = "profile.jpg";
        // Any failure while reading the display name is ignored and keeps the default, since the
        // name is not needed to send the bytes.
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    fileName = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }

        // The whole picture is read into memory before sending, so its size sets how much memory
        // the upload needs.
        try (InputStream inputStream = requireContext().getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                return null;
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            RequestBody file = RequestBody.create(outputStream.toByteArray(), MediaType.parse(type));
            return MultipartBody.Part.createFormData("image", fileName, file);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The checks run in order and stop at the first empty field, so only one error is shown per
     * tap. If name and phone are both empty, only the name field gets "Name is required" and the
     * focus.
     */
    private boolean validation(String name, String phone, String email, String address) {
        boolean is_ok = true;
        if (name.isEmpty()) {
            is_ok = false;
            showError("Name is required", binding.etFulname);
        } else if (phone.isEmpty()) {
            is_ok = false;
            showError("Phone is required", binding.etPhone);
        } else if (email.isEmpty()) {
            is_ok = false;
            showError("Email is required", binding.etEmail);
        } else if (address.isEmpty()) {
            is_ok = false;
            showError("Address is required", binding.etAddress);
        }
        return is_ok;
    }

    private void showError(String Massage, AppCompatEditText error) {
        // setError shows the message on the field, and requestFocus moves the cursor there so the
        // user sees which field failed.
        error.setError(Massage);
        error.requestFocus();
    }

    private void showToast(String Massage) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to makeText.
        Toast.makeText(getActivity(), "" + Massage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped here because the fragment can outlive its view, and holding the binding would
        // keep the destroyed views alive.
        binding = null;
    }
}
