/*
 * Shows notifications in row_inbox rows. For each item the adapter sets the date, title and
 * description as text and loads the image URL or path into the row's ImageView with Glide. Rows
 * and the count come straight from the list passed in, which is kept by reference.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlato.porteruser.R;
import com.fenlato.porteruser.service.data.NotificationList;

import java.util.List;

public class NoticicationAdapter  extends RecyclerView.Adapter<NoticicationAdapter.NotificationViewHolder> {
    private Context context;
    private List<NotificationList> notificationList;




    public NoticicationAdapter(Context context, List<NotificationList> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, while still using
        // the parent for layout parameters.
        View view= LayoutInflater.from(context).inflate(R.layout.row_inbox,parent,false);

        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, final int position) {

        // One lookup feeds the text fields; the image call below looks the item up again at the
        // same position.
        NotificationList notification=notificationList.get(position);

        holder.date.setText(notification.getDate());

        holder.title.setText(notification.getTitle());

        holder.desc.setText(notification.getDescription());

        // Glide loads asynchronously, tied to this context's lifecycle. Calling into on a recycled
        // ImageView replaces that view's earlier request, so a late image cannot land in the wrong
        // row.
        Glide.with(context)
                .load(notificationList.get(position).getImage())
                .into(holder.img);


    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        private TextView date,title,desc;
        LinearLayout card;
        private ImageView img;
        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);

            date=itemView.findViewById(R.id.dateTV);
            title=itemView.findViewById(R.id.titleTV);
            desc=itemView.findViewById(R.id.descriptionTV);
            img=itemView.findViewById(R.id.imgID);
            card=itemView.findViewById(R.id.card);

        }
    }
}
