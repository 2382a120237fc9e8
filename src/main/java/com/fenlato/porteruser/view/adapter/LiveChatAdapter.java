/*
 * Shows chat messages with one row layout that holds both a user side (rel1) and a delivery side
 * (rel2). onBindViewHolder fills one side and hides the other, based on an exact match of the
 * sender string. Only "delivery_men" and "user" are handled. For any other sender neither branch
 * runs, so a recycled row keeps the text and visibility from its previous bind. The message list
 * is held by reference.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.service.data.liveChat.ChatList;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.MyViewHolder> {




    Context context;
    List<ChatList> messageList;
    private boolean delivery_men;

    public LiveChatAdapter(final List<ChatList> messageList, Context context) {
        this.messageList = messageList;

        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent, not attached, so the row's root layout parameters apply.
        View chatView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat, parent, false);
        return new MyViewHolder(chatView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        // Read once, so both sender checks and the text come from the same item.
        ChatList message=messageList.get(position);

        // Exact equals, unlike the contains test in ChatAdapter, so "delivery_men" must match case
        // and spelling.
        if(message.getWho().equals("delivery_men"))
        {
            holder.delivery.setText(message.getMessage());
            holder.rel1.setVisibility(View.GONE);
            // recycled views may have this side hidden from an earlier bind
            holder.rel2.setVisibility(View.VISIBLE);


        }
        else if(message.getWho().equals("user")) {

            // Both sides' visibility is set on every bind because recycled rows may carry the
            // opposite state from an earlier message.
            holder.user.setText(message.getMessage());
            holder.rel1.setVisibility(View.VISIBLE);

            holder.rel2.setVisibility(View.GONE);
        }


    }




    @Override
    public int getItemCount() {
        // Row count follows the caller's list directly, with no copy kept.
        return messageList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView user;
        TextView delivery;

        RelativeLayout rel1;
        RelativeLayout rel2;

        TextView left_chat_text_view;
        TextView right_chat_text_view;

        MaterialCardView left_chat_view;
        MaterialCardView right_chat_view;
        CircleImageView profile;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            user = itemView.findViewById(R.id.userMessage);
            delivery = itemView.findViewById(R.id.deliverMessage);
            rel1 = itemView.findViewById(R.id.rel1);
            rel2 = itemView.findViewById(R.id.rel2);

        }
    }

}
