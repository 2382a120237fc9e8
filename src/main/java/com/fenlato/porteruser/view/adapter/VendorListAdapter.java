/*
 * Shows vendors in row_vendorlist rows with labelled name, email and phone, and a distance cut to
 * at most five characters. Each row handles two taps. Tapping the sub-layout sends the view and
 * position to the listener set by setClickListenerVendor, and tapping the phone image opens the
 * dialer with the vendor's number. If no listener is set, the tap's exception is caught and only a
 * toast appears. A null list counts as zero rows.
 */
package com.fenlato.porteruser.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.callBack.onItemVendorClickListener;
import com.fenlato.porteruser.service.data.VendorListData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VendorListAdapter extends RecyclerView.Adapter<VendorListAdapter.ViewHolder> {

    private List<VendorListData> list;
    private Context context;
    /**
     * Null until setClickListenerVendor is called. The click handlers read it when tapped, so
     * setting it later still affects rows already bound.
     */
    public onItemVendorClickListener onItemClick;

    public VendorListAdapter(List<VendorListData> list, Context context){
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_vendorlist,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VendorListData data = list.get(position);
        holder.name.setText("Name:  "+data.getName());
        holder.email.setText("Email:  "+data.getEmail());
        holder.phone.setText("Phone:  "+data.getPhone());

        // show at most the first five characters of the distance
        holder.distance.setText("Distance:  "+data.getDistance().substring(0,Math.min(5,data.getDistance().length()))+" Km");

        // A new handler is set on each bind, capturing that bind's position, so a recycled row
        // reports the item it currently shows.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Catches any exception from the callback, including a missing listener, and shows
                // a toast with empty text instead of crashing.
                try {
                    onItemClick.itemClick(v,position);
                } catch (Exception e) {
                    Toast.makeText(context,"",Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.vendorPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; Uri.fromParts encodes the phone string as the tel scheme's part.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", data.getPhone(),null));
                // Needed because the stored context may not be an Activity, and starting an
                // activity from a non-Activity context without this flag throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        if (list != null){
            return list.size();
        }else {
            return 0;
        }

    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setClickListenerVendor(onItemVendorClickListener itemClick) {
        onItemClick = itemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        AppCompatTextView name, email, phone;
        LinearLayout click;
        CircleImageView vendorPhone;
        AppCompatButton distance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_addressName_v);
            email = itemView.findViewById(R.id.tv_email_v);
            phone = itemView.findViewById(R.id.tv_phone_v);
            distance = itemView.findViewById(R.id.tv_distance_v);
            click = itemView.findViewById(R.id.subLayout_v);
            vendorPhone = itemView.findViewById(R.id.vendor_phone);

        }
    }
}
