/*
 * Runs a three-step address picker that ends on the create-order screen. When the view is created,
 * it loads divisions from the activity-scoped AddressViewModel into one list. Tapping a division
 * hides that list and fetches districts for its id, and tapping a district does the same for
 * cities. Each observer stores its response in divList, disList or cityList, and the click
 * callbacks index those same lists by position, so a click can only follow the load that filled
 * its list. Names and ids build up across the three taps, and the city tap puts all six into a
 * Bundle for CreateOrderFragment.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.callBack.OnItemClick;
import com.fenlato.porteruser.common.PreferenceManagerUser;
import com.fenlato.porteruser.databinding.FragmentAddressBinding;
import com.fenlato.porteruser.service.data.address.CityData;
import com.fenlato.porteruser.service.data.address.CityResponse;
import com.fenlato.porteruser.service.data.address.DistrictData;
import com.fenlato.porteruser.service.data.address.DistrictResponse;
import com.fenlato.porteruser.service.data.address.DivisionResponse;
import com.fenlato.porteruser.service.data.address.DivisionsData;
import com.fenlato.porteruser.view.adapter.CityAdapter;
import com.fenlato.porteruser.view.adapter.DistrictAdapter;
import com.fenlato.porteruser.view.adapter.DivisionAdapter;
import com.fenlato.porteruser.viewmodel.AddressViewModel;

import java.util.List;

public class AddressFragment extends Fragment implements OnItemClick {
    private FragmentAddressBinding binding;
    public AddressViewModel viewModel;
    public String Token;

    /**
     * Each list holds the last successful response for its step and backs that step's adapter, so
     * a row position from the adapter maps to the same element here.
     */
    List<DivisionsData> divList;
    List<DistrictData> disList;
    List<CityData> cityList;

    public String Accept;
    /**
     * These ids stay 0 until their step is tapped. CreateOrderFragment reads 0 as "not chosen".
     */
    int divisionID;
    int districtID;
    int cityID;
    public String divName;
    public String disName;
    public String cityName;
    /**
     * Set in onAttach and used as the context for the "no data" toasts.
     */
    Context mContext;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent, and the fragment framework attaches the
        // returned root itself.
        binding = FragmentAddressBinding.inflate(getLayoutInflater());
        binding.addressToolbar.appCompatTextView.setText("Delivery Address");
        // initializations must run before body, because body reads viewModel.
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        // Scoping the ViewModel to the activity returns the same instance that showDistrict and
        // showCity fetch again, so all three loads share one AddressViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);

        Token = "Bearer " + PreferenceManagerUser.getPreferenceManager(requireContext()).getLoginData().getToken();
        Accept = "application/json";

    }


    private void body() {

        // The loading animation stays visible until the observer fires, and both branches hide it.
        binding.animationViewAddress.setVisibility(View.VISIBLE);
        // The observer is bound to the fragment view's lifecycle, so it goes with the view.
        viewModel.getDivision().observe(getViewLifecycleOwner(), new Observer<DivisionResponse>() {
            @Override
            public void onChanged(DivisionResponse divisionResponse) {
                // When the status is false, divList keeps its old value and only a toast is shown.
                if (divisionResponse.getStatus()) {

                    divList = divisionResponse.getData();
                    DivisionAdapter adapter = new DivisionAdapter(divList, requireActivity());
                    binding.recyDivision.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    binding.recyDivision.setAdapter(adapter);
                    binding.animationViewAddress.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    // Registers this fragment as the adapter's OnItemClick, so row taps come back
                    // to itemClickDiv.
                    adapter.setClickListenerDiv(AddressFragment.this);
                } else {

                    Toast.makeText(mContext, "no data", Toast.LENGTH_SHORT).show();
                    binding.animationViewAddress.setVisibility(View.GONE);
                }
            }
        });


    }

    private void clickEvent() {
        // Going back without a bundle leaves CreateOrderFragment's ids at 0, so it shows no
        // address line and fails validation on division.
        binding.addressToolbar.back.setOnClickListener(v -> {
            Navigation.findNavController(requireView()).navigate(R.id.addressFragment_to_createOrderFragment);
        });


    }


    @Override
    public void itemClickDiv(int position) {
        // The position comes from the adapter built over divList, so it indexes the tapped
        // division.
        DivisionsData data = divList.get(position);
        divisionID = data.getId();
        divName = data.getName();
        // The district list is shown at once, and its rows arrive when the observer in
        // showDistrict fires.
        binding.recyDivision.setVisibility(View.GONE);
        binding.recyDistrict.setVisibility(View.VISIBLE);
        showDistrict(divisionID);
    }

    @Override
    public void itemClickDis(int position) {
        // disList must already be set by showDistrict's observer, since that adapter is the only
        // source of this callback.
        DistrictData data = disList.get(position);
        districtID = data.getId();
        disName = data.getName();
        binding.recyDivision.setVisibility(View.GONE);
        binding.recyDistrict.setVisibility(View.GONE);
        binding.recyThana.setVisibility(View.VISIBLE);
        showCity(districtID);
    }

    @Override
    public void itemClickCity(int position) {
        // On this final step the keys written below must match those read in
        // CreateOrderFragment.initializations. For example, division 3, district 12 and city 45
        // arrive there as the ints 3, 12 and 45 together with their names.
        CityData data = cityList.get(position);
        cityID = data.getId();
        cityName = data.getName();
        Bundle bundle = new Bundle();
        bundle.putString("divName", divName);
        bundle.putString("disName", disName);
        bundle.putString("cityName", cityName);
        bundle.putInt("divisionID", divisionID);
        bundle.putInt("districtID", districtID);
        bundle.putInt("cityID", cityID);
        Navigation.findNavController(requireView()).navigate(R.id.addressFragment_to_createOrderFragment, bundle);
    }

    /**
     * Vendor clicks have no role on this screen, so the callback does nothing.
     */
    @Override
    public void itemClickVendor(int position) {

    }

    /**
     * Same pattern as body, but the load is keyed by the chosen division id and fills
     * recyDistrict.
     */
    private void showDistrict(int id) {
        binding.animationViewAddress.setVisibility(View.VISIBLE);
        AddressViewModel disViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
        // Each call to getDistrict adds an observer bound to the fragment view, so none outlives
        // the view.
        disViewModel.getDistrict(id).observe(getViewLifecycleOwner(), new Observer<DistrictResponse>() {
            @Override
            public void onChanged(DistrictResponse districtResponse) {
                if (districtResponse.getStatus()) {

                    disList = districtResponse.getData();
                    DistrictAdapter adapter = new DistrictAdapter(disList, requireActivity());
                    binding.recyDistrict.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    binding.recyDistrict.setAdapter(adapter);
                    binding.animationViewAddress.setVisibility(View.GONE);
                    adapter.setClickListenerDis(AddressFragment.this);
                } else {

                    Toast.makeText(mContext, "no data", Toast.LENGTH_SHORT).show();
                    binding.animationViewAddress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the cities of the chosen district into recyThana and wires the taps to itemClickCity,
     * the step that leaves this screen.
     */
    private void showCity(int id) {
        binding.animationViewAddress.setVisibility(View.VISIBLE);
        AddressViewModel cityViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
        cityViewModel.getCity(id).observe(getViewLifecycleOwner(), new Observer<CityResponse>() {
            @Override
            public void onChanged(CityResponse cityResponse) {
                if (cityResponse.getStatus()) {

                    cityList = cityResponse.getData();
                    CityAdapter adapter = new CityAdapter(cityList, requireActivity());
                    binding.recyThana.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    binding.recyThana.setAdapter(adapter);
                    binding.animationViewAddress.setVisibility(View.GONE);
                    adapter.setClickListenerCity(AddressFragment.this);
                } else {

                    Toast.makeText(mContext, "no data", Toast.LENGTH_SHORT).show();
                    binding.animationViewAddress.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

}
