/*
 * Turns a list of PromoCodeData into PromoRowBinding rows showing a title, a discount with a
 * percent sign and an image loaded by Glide. RecyclerView sizes the list with getItemCount and
 * creates and fills rows through the two holder methods. The listener is fixed at construction,
 * and each row's click handler passes it the data object bound to that row.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.callBack.OnItemClickListener;
import com.fenlato.porteruser.databinding.PromoRowBinding;
import com.fenlato.porteruser.service.data.PromoCodeData;

import java.util.List;

/**
 * Each row shows a promo code's image, title and discount; a tap hands the row's data to the
 * listener.
 */
public class PromoCodeAdapter extends RecyclerView.Adapter<PromoCodeAdapter.ViewHolder> {

    /**
     * Held by reference; a null list shows as empty.
     */
    private List<PromoCodeData> list;
    private Context context;
    /**
     * Set once in the constructor; there is no setter to replace it.
     */
    private OnItemClickListener listener;

    public PromoCodeAdapter(List<PromoCodeData> list, Context context, OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PromoRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromoCodeData data = list.get(position);
        holder.binding.title.setText(data.getTitle());
        // The value is concatenated with "%", so a discount of 15 reads "15%".
        holder.binding.discount.setText(data.getDiscount() + "%");
        // Glide binds the load to the ImageView, so a reused row's earlier load is replaced.
        Glide.with(context).load(data.getImage()).into(holder.binding.promoImg);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler passes the item captured at bind time, not a position, so the
                // listener gets the full record without looking it up.
                listener.onItemClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PromoRowBinding binding;

        public ViewHolder(@NonNull PromoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
