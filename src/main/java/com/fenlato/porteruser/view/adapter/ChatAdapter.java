/*
 * Shows chat messages in a RecyclerView using two row layouts: messages whose sender contains
 * "user" use row_me, and all others use row_others. getItemViewType picks type 1 or 2 from the
 * sender, and onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the
 * holder using the same sender test, so these two tests must stay identical or the cast throws
 * ClassCastException. The list is held by reference, not copied.
 */
package com.fenlato.porteruser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.service.data.liveChat.ChatList;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChatList> list;


    public ChatAdapter(Context context, List<ChatList> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 1 selects the "me" layout; any other value, including 2, falls through to the
        // others layout.
        if(viewType==1){
            //VIEW TYPE 1
            View view_me = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_me, parent, false);
            return new MeViewHolder(view_me);
        }else{

            //VIEW TYPE 2
            View view_others = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_others, parent, false);
            return new OthersViewHolder(view_others);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Must match the check in getItemViewType exactly, because the holder's class was chosen
        // from that result. contains also matches longer strings, so a sender such as "app_user"
        // counts as "me".
        if(list.get(position).getWho().contains("user")){
            //VIEW TYPE 1
            MeViewHolder meViewHolder = (MeViewHolder)holder;
            meViewHolder.my_textView.setText(list.get(position).getMessage());

        }else{
            //VIEW TYPE 2
            OthersViewHolder othersViewHolder  = (OthersViewHolder)holder;
            othersViewHolder.other_textView.setText(list.get(position).getMessage());

        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so items added by the caller appear after a notify call.
        return list.size();
    }

    public class MeViewHolder extends RecyclerView.ViewHolder{

        private TextView my_textView;

        public MeViewHolder(View itemView){
            super(itemView);
            my_textView = itemView.findViewById(R.id.row_mySms);
        }
    }

    public class OthersViewHolder extends RecyclerView.ViewHolder{

        private TextView other_textView;

        public OthersViewHolder(View itemView){
            super(itemView);
            other_textView = itemView.findViewById(R.id.row_othersSms);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Example: who "user" returns 1 and gets row_me; who "delivery_men" returns 2 and gets
        // row_others.
        if(list.get(position).getWho().contains("user")){
            //If current user is me
            return 1;
        }else{
            //if current user is others
            return 2;
        }
    }
}
