/*
 * Turns a list of Prediction results into RowAddressPlaceBinding rows, each showing the
 * prediction's description. RecyclerView uses getItemCount, onCreateViewHolder and
 * onBindViewHolder in the usual way. Instead of calling a listener, the tap handler navigates by
 * itself, putting the tapped description into a Bundle.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.databinding.RowAddressPlaceBinding;
import com.fenlato.porteruser.service.data.placeAddress.Prediction;

import java.util.List;

/**
 * Each row shows one address suggestion; a tap opens the receiver map at that address, passed as
 * the "address" argument that ReceiverAddressMapFragment reads.
 */
public class PlaceAddressAdapter extends RecyclerView.Adapter<PlaceAddressAdapter.ViewHolder> {

    /**
     * Held by reference; a null list gives no rows.
     */
    private List<Prediction> list;
    private Context context;

    public PlaceAddressAdapter(List<Prediction> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowAddressPlaceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Prediction data = list.get(position);
        // The same description string is shown and later passed on, so the next screen receives
        // exactly the text the user tapped.
        holder.binding.tvAddressName.setText(data.getDescription());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler captures this row's Prediction at bind time, so the argument belongs
                // to the bound item even if positions change later.
                Bundle bundle = new Bundle();
                bundle.putString("address", data.getDescription());
                // Navigating by action id needs the current destination to know that action;
                // otherwise Navigation throws IllegalArgumentException.
                Navigation.findNavController(v).navigate(R.id.createOrderFragment_to_reciverAddressMapFragment, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowAddressPlaceBinding binding;

        public ViewHolder(@NonNull RowAddressPlaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
