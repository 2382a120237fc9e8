/*
 * Shows a list of CityData in a RecyclerView, one RowAddressBinding row per city, and reports each
 * tap to an OnItemClick listener as an adapter position. The listener is set after construction,
 * and the click handler reads the field at tap time, so the listener can be set or swapped after
 * rows are bound. The listener receives a position, not a CityData, so it must index into the same
 * list this adapter holds.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.callBack.OnItemClick;
import com.fenlato.porteruser.databinding.RowAddressBinding;
import com.fenlato.porteruser.service.data.address.CityData;

import java.util.List;

/**
 * Each row shows one city name; a tap goes to the listener set through setClickListenerCity.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private List<CityData> list;
    private Context context;
    public OnItemClick onItemClick;

    public CityAdapter(List<CityData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowAddressBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityData data = list.get(position);
        holder.binding.tvAddressName.setText(data.getName());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the listener is set does nothing.
                if (onItemClick != null) {
                    // The position is read at tap time, not taken from the bound position, which
                    // can be stale after items move; it is -1 (NO_POSITION) once the row's item
                    // has been removed.
                    onItemClick.itemClickCity(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return list != null ? list.size() : 0;
    }

    public void setClickListenerCity(OnItemClick itemClick) {
        onItemClick = itemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowAddressBinding binding;

        public ViewHolder(@NonNull RowAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
