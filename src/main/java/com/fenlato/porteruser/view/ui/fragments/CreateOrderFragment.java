/*
 * Collects a delivery order and hands it to the maps screen. Arguments from AddressFragment supply
 * the division, district and city names and ids, and a stored receiver address is read back into
 * the address field. Typing in that field requests place predictions and lists them, the slider
 * sets the weight, and a bottom sheet picks Parcel or Document. On confirm, validationForm checks
 * the fields in a fixed order and stops at the first failure. Only when every check passes is a
 * CreateOrderModel built, saved through PreferenceManagerUser and followed by navigation to the
 * maps screen.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.common.SharedPreferencesManager;
import com.fenlato.porteruser.databinding.FragmentCreateOrderBinding;
import com.fenlato.porteruser.service.data.createOrder.CreateOrderModel;
import com.fenlato.porteruser.service.data.placeAddress.PlaceApiResponse;
import com.fenlato.porteruser.service.network.Api_Client;
import com.fenlato.porteruser.view.adapter.PlaceAddressAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.RangeSlider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderFragment extends Fragment {

    private FragmentCreateOrderBinding binding;
    private BottomSheetDialog dialog;
    private String parcelType;

    /**
     * These ids stay 0 unless arguments carry them, and 0 is treated as "not chosen" both for the
     * address line and in validation.
     */
    private int divisionID;
    private int districtID;
    private int cityID;
    private String divName;
    private String disName;
    private String cityName;

    private String receiverFullAddress = null;
    private String receiverName;
    private String receiverPhone;
    private String receiverLatitude;
    private String receiverLongitude;
    /**
     * Starts at 0 and changes only through the slider, so an untouched slider fails the weight < 1
     * check.
     */
    float weight;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateOrderBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }


    private void initializations() {

        binding.includeToolbar.appCompatTextView.setText("Create Order");

        // Arguments are expected only from AddressFragment's city tap. Without them the names stay
        // null and the ids stay 0.
        if (getArguments() != null) {
            divName = getArguments().getString("divName");
            disName = getArguments().getString("disName");
            cityName = getArguments().getString("cityName");

            divisionID = getArguments().getInt("divisionID");
            districtID = getArguments().getInt("districtID");
            cityID = getArguments().getInt("cityID");
        }
        // Fills the address field from the value saved under "ReceiverFullAddress", so the typed
        // address can survive a trip to AddressFragment and back.
        receiverFullAddress = SharedPreferencesManager.getSharedPreferencesManager(requireContext()).getString("receiverFullAddress", receiverFullAddress, "ReceiverFullAddress");
        binding.etFulAddress.setText(receiverFullAddress);

    }


    @SuppressLint("SetTextI18n")
    private void body() {

        // Only a non-zero division shows the path. Names A, B and C render as "A > B > C".
        if (divisionID != 0) {
            binding.tvAddress.setText(divName + " > " + disName + " > " + cityName);
        }

        binding.etFulAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke runs loadPlaceSuggestions twice, here and in afterTextChanged, so two place
                // requests are sent per edit.
                loadPlaceSuggestions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

                loadPlaceSuggestions(s.toString());

            }
        });

        // Each slider move copies the value into weight for confirm. A value of 2.5 shows "Parcel
        // Weight : 2.5(kg)".
        binding.rangeSlider.addOnChangeListener((slider, value, fromUser) -> {
            weight = value;
            binding.rangeTitle.setText("Parcel Weight : " + weight + "(kg)");
        });


    }

    private void clickEvent() {

        binding.includeToolbar.back.setOnClickListener(v -> {


            // Clears the stored address on leaving, so a later visit starts with an empty field.
            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("ReceiverFullAddress");
            Navigation.findNavController(v).navigate(R.id.createOrderFragment_to_homeFragment);
        });

        binding.confirm.setOnClickListener(v -> {

            // The stored address is cleared before validation runs, so it is gone even when
            // validation fails. The address sent on is read from the field below.
            SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("ReceiverFullAddress");
            // place_type comes from the default SharedPreferences, and its "" fallback makes
            // validation stop at "Place Type is required".
            String placeType = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("place_type", "");
            receiverName = binding.etName.getText().toString();
            receiverPhone = binding.etPhone.getText().toString();
            receiverFullAddress = binding.etFulAddress.getText().toString();
            parcelType = binding.itemtypeName.getText().toString();
            if (validationForm(placeType, receiverName, receiverPhone, divisionID, districtID, cityID, receiverFullAddress, weight, parcelType)) {
                // The weight goes in as text, so a slider value of 3.0 becomes "3.0".
                CreateOrderModel createOrderModel = new CreateOrderModel(placeType, receiverName, receiverPhone, divisionID, districtID, cityID, receiverFullAddress, String.valueOf(weight), parcelType);
                PreferenceManagerUser.getPreferenceManager(getContext()).setCreateOrderData(createOrderModel);
                SharedPreferencesManager.getSharedPreferencesManager(requireContext()).clearPreferences("ReceiverFullAddress");
                Navigation.findNavController(v).navigate(R.id.createOrderFragment_to_mapsFragment2);
            }


        });

        binding.tvAddress.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.createOrderFragment_to_addressFragment);
        });

        // A new BottomSheetDialog is created on each tap, and createDialog relies on this field
        // being set first.
        binding.paecelItemLayout.setOnClickListener(v -> {
            dialog = new BottomSheetDialog(requireActivity());
            createDialog();
        });

    }

    /**
     * Sends the typed text to the place-prediction service through Api_Client, with the key from
     * R.string.map_apiKey, and fills the list asynchronously. A failed call leaves the current
     * list as it is.
     */
    private void loadPlaceSuggestions(String input) {
        Call<PlaceApiResponse> call = Api_Client.getApiService("https://maps.googleapis.com/maps/").getPlace(input, getString(R.string.map_apiKey));
        call.enqueue(new Callback<PlaceApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<PlaceApiResponse> call, @NonNull Response<PlaceApiResponse> response) {

                // Only the answer for the text now in the field is shown, so an older query's list
                // that arrives last does not replace the current one.
                if (response.isSuccessful() && input.equals(binding.etFulAddress.getText().toString())) {
                    binding.recy.setVisibility(View.VISIBLE);
                    assert response.body() != null;
                    // A new adapter replaces the previous list on each response.
                    PlaceAddressAdapter adapter = new PlaceAddressAdapter(response.body().getPredictions(), getContext());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                    binding.recy.setLayoutManager(layoutManager);
                    binding.recy.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlaceApiResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Inflates the item-type sheet into the dialog that the click handler just assigned. Each row
     * sets the type and icon, then dismisses the sheet.
     */
    private void createDialog() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_couriertype, null, false);

        dialog.setContentView(view);
        ConstraintLayout parcel = view.findViewById(R.id.paecelItem_layout);
        ConstraintLayout document = view.findViewById(R.id.documentItem_layout);

        parcel.setOnClickListener(v -> {
            ChangeItemType("Parcel", getResources().getDrawable(R.drawable.parcel));
            dialog.dismiss();
        });

        document.setOnClickListener(v -> {
            ChangeItemType("Document", getResources().getDrawable(R.drawable.document));
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The text set here is what confirm reads as parcelType.
     */
    private void ChangeItemType(String type, Drawable drawable) {

        binding.itemtypeName.setText(type);
        binding.itemTypeIcon.setImageDrawable(drawable);
    }


    /**
     * Checks run in a fixed order and return at the first failure, so only one message shows at a
     * time. A phone of six characters, such as "123456", fails, while seven passes. A weight of
     * 0.5 fails, while 1.0 passes.
     */
    private boolean validationForm(String placeType, String name, String phone, int divisionID, int districtID, int cityID, String fulAddress, float weight, String parcelType) {
        if (fulAddress.isEmpty()) {
            showError("Receiver FullAddress is required", binding.etFulAddress);
            return false;
        }
        if (divisionID == 0) {
            showTvError("Division-id is required", binding.tvAddress);
            showToast("Division is required");
            return false;
        }
        if (districtID == 0) {
            showTvError("Division-id is required", binding.tvAddress);
            showToast("District is required");
            return false;
        }
        if (cityID == 0) {
            showTvError("Division-id is required", binding.tvAddress);
            showToast("City is required");
            return false;
        }
        if (placeType.isEmpty()) {
            showToast("Place Type is required");
            return false;
        }
        if (name.isEmpty()) {
            showError("Email is required", binding.etName);
            return false;
        }

        if (phone.isEmpty()) {
            showError("Password is required", binding.etPhone);
            return false;
        }
        if (phone.length() <= 6) {
            showError("Minimum length  is 7", binding.etPhone);
            return false;
        }

        if (weight < 1) {
            showToast("Minimum Weight is required");
            return false;
        }

        if (parcelType.isEmpty()) {
            showToast("Parcel Type is required");
            return false;
        }

        return true;
    }

    /**
     * Sets the error on the field and moves focus to it, so the user lands on the field that
     * failed.
     */
    private void showError(String Massage, AppCompatEditText error) {
        error.setError(Massage);
        error.requestFocus();
    }

    /**
     * Same as showError, but for the non-editable address line.
     */
    private void showTvError(String Massage, AppCompatTextView error) {
        error.setError(Massage);
        error.requestFocus();
    }

    /**
     * Prepending "" turns the message into a String for the toast.
     */
    private void showToast(String Massage) {
        Toast.makeText(getActivity(), "" + Massage, Toast.LENGTH_SHORT).show();

    }

    private void showSliderError(String Massage, RangeSlider error) {

        Toast.makeText(getActivity(), "" + Massage, Toast.LENGTH_SHORT).show();
        error.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
