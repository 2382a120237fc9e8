/*
 * Turns a list of SliderData into SliderRowBinding rows, one image per row, with no click
 * handling. RecyclerView sizes the list through getItemCount, and onBindViewHolder starts a Glide
 * load for each bound position.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.databinding.SliderRowBinding;
import com.fenlato.porteruser.service.data.home.SliderData;

import java.util.List;

/**
 * Each row shows one slider image, loaded with Glide from its URL.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {

    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private List<SliderData> list;
    private Context context;

    public SliderAdapter(List<SliderData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SliderRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SliderData data = list.get(position);
        // Glide ties the request to the ImageView, so when RecyclerView reuses a row the new load
        // replaces the old one.
        Glide.with(context).load(data.getImage()).into(holder.binding.sliderImage);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inflated once per holder and reused for every position bound to it.
         */
        SliderRowBinding binding;

        public ViewHolder(@NonNull SliderRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
