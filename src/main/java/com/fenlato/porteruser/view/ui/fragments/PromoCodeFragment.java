/*
 * Lists the promo codes from the activity-scoped AccountViewModel and, when one is tapped, shows
 * its discount as a percentage in a dialog. The observer builds the adapter with this fragment as
 * its click listener, which is how taps reach onItemClick.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.callBack.OnItemClickListener;
import com.fenlato.porteruser.databinding.FragmentPromoCodeBinding;
import com.fenlato.porteruser.service.data.PromoCodeData;
import com.fenlato.porteruser.service.data.PromoCodeResponse;
import com.fenlato.porteruser.view.adapter.PromoCodeAdapter;
import com.fenlato.porteruser.viewmodel.AccountViewModel;

import java.util.List;

/**
 * Implements OnItemClickListener so the adapter can pass the tapped promo code back to it.
 */
public class PromoCodeFragment extends Fragment implements OnItemClickListener {
    private FragmentPromoCodeBinding binding;
    private AccountViewModel viewModel;
    private PromoCodeAdapter adapter;

    public PromoCodeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPromoCodeBinding.inflate(getLayoutInflater());
        // initializations must run first, since body uses the view model it creates.
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {
        binding.includeToolbar.appCompatTextView.setText("Promo Code");
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
    }

    private void body() {
        // Observed with the view lifecycle owner so the observer stops when the view is destroyed.
        viewModel.getPromoCode().observe(getViewLifecycleOwner(), new Observer<PromoCodeResponse>() {
            @Override
            public void onChanged(PromoCodeResponse promoCodeResponse) {
                // A false status leaves the list empty, with no message.
                if (promoCodeResponse.getStatus()) {
                    List<PromoCodeData> list = promoCodeResponse.getData();
                    // The fragment is passed as the listener here, the only place taps get wired
                    // up.
                    adapter = new PromoCodeAdapter(list, requireContext(), PromoCodeFragment.this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    binding.promoRecy.setLayoutManager(layoutManager);
                    binding.promoRecy.setAdapter(adapter);

                }
            }
        });
    }

    private void clickEvent() {
        binding.includeToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.promoCodeFragment_to_accountFragment);
            }
        });
    }

    @Override
    public void onItemClick(PromoCodeData promoCodeData) {
        // The discount is shown as it arrives with "%" appended, so "15" appears as "Discount
        // Value: 15%".
        String discountValue = promoCodeData.getDiscount();
        
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Discount")
                .setMessage("Discount Value: " + discountValue +"%")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
