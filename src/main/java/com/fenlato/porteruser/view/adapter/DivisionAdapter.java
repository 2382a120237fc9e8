/*
 * Turns a list of DivisionsData into RowAddressBinding rows, one division name per row.
 * RecyclerView sizes the list through getItemCount, makes rows in onCreateViewHolder and fills
 * them in onBindViewHolder. The tap handler set while binding looks up onItemClick only when
 * tapped, so the listener may be set before or after the rows appear.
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
import com.fenlato.porteruser.service.data.address.DivisionsData;

import java.util.List;

/**
 * Each row shows one division name; a tap goes to the listener set through setClickListenerDiv.
 */
public class DivisionAdapter extends RecyclerView.Adapter<DivisionAdapter.ViewHolder> {

    /**
     * Held by reference; changes made by the caller show only once it notifies the adapter, and
     * null counts as no rows.
     */
    private List<DivisionsData> list;
    private Context context;
    /**
     * Public, so callers may assign it directly instead of through setClickListenerDiv.
     */
    public OnItemClick onItemClick;

    public DivisionAdapter(List<DivisionsData> list, Context context) {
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
        DivisionsData data = list.get(position);
        holder.binding.tvAddressName.setText(data.getName());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the listener is set does nothing.
                if (onItemClick != null) {
                    // The adapter position is taken at tap time, so it follows moves since
                    // binding; for a row being removed it is RecyclerView.NO_POSITION (-1).
                    onItemClick.itemClickDiv(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setClickListenerDiv(OnItemClick itemClick) {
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
