/*
 * Turns a list of PaymentMethodData into RowPaymentmethodBinding rows that show each method's name
 * and icon. RecyclerView asks getItemCount for the size, onCreateViewHolder for a new row and
 * onBindViewHolder to fill one; binding also starts a Glide image load and sets a tap handler. The
 * handler reads onItemClick when tapped and passes the row's current position to
 * OnItemClickPaymentMethod.itemClickPaymentMethod.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.callBack.OnItemClickPaymentMethod;
import com.fenlato.porteruser.databinding.RowPaymentmethodBinding;
import com.fenlato.porteruser.service.data.razorpay.PaymentMethodData;

import java.util.List;

/**
 * Each row shows a payment method's icon and name; a tap goes to the listener set through
 * setClickListenerPay.
 */
public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {

    /**
     * Held by reference; a null list yields zero rows.
     */
    private List<PaymentMethodData> list;
    private Context context;
    /**
     * Public, so it can also be set directly; setClickListenerPay simply replaces it.
     */
    public OnItemClickPaymentMethod onItemClick;

    public PaymentMethodAdapter(List<PaymentMethodData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowPaymentmethodBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentMethodData data = list.get(position);
        holder.binding.paymentMethodName.setText(data.getName());
        // Glide loads the image off the main thread and binds the request to the ImageView, so
        // rebinding a reused row replaces the earlier request for that view.
        Glide.with(context).load(data.getImage()).into(holder.binding.paymentMethodIcon);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the listener is set does nothing.
                if (onItemClick != null) {
                    // The position is read at tap time rather than at bind time; a row that is
                    // being removed reports RecyclerView.NO_POSITION (-1).
                    onItemClick.itemClickPaymentMethod(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setClickListenerPay(OnItemClickPaymentMethod itemClick) {
        onItemClick = itemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowPaymentmethodBinding binding;

        public ViewHolder(@NonNull RowPaymentmethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
