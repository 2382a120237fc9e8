/*
 * Lists recent orders in row_record rows. For each order it shows the receiver's name and phone,
 * the parcel details, the full address with an "Address: " prefix, and the status text as
 * received. The data list is kept by reference.
 */
package com.fenlato.porteruser.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.service.data.RecentOrderData;

import java.util.List;

public class RecentOrderAdapter extends RecyclerView.Adapter<RecentOrderAdapter.ViewHolder> {

    private List<RecentOrderData> dataList;
    private Context context;

    public RecentOrderAdapter(List<RecentOrderData> dataList, Context context){
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attaches later through RecyclerView, not here.
        View view = LayoutInflater.from(context).inflate(R.layout.row_record,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentOrderData recentOrderData = dataList.get(position);
        holder.name.setText(recentOrderData.getReceiverName());
        holder.phone.setText(recentOrderData.getReceiverPhone());
        holder.parcelDetails.setText(recentOrderData.getParcelDetails());
        // Example: a full address of "12 Main St" is shown as "Address: 12 Main St".
        holder.address.setText("Address: "+recentOrderData.getFullAddress());
        holder.status.setText(recentOrderData.getStatus());
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list gives 0 rows.
        if (dataList.size() == 0){
            return 0;
        }else {
            return dataList.size();
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView name, phone, parcelDetails, address, status;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name_recent);
            phone = itemView.findViewById(R.id.tv_phone_recent);
            parcelDetails = itemView.findViewById(R.id.tv_email_recent);
            address = itemView.findViewById(R.id.tv_address_recent);
            status = itemView.findViewById(R.id.tv_status);

        }
    }
}
