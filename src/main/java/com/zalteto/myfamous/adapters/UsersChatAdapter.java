/*
 * Shows users as conversation rows: the username goes in the name slot, the email in the
 * message-text slot, and the date view is hidden. Each row loads the user's photo through Picasso
 * or falls back to the logo. A row tap reports its current adapter position through the onClick
 * callback, so the caller looks the user up in its own list.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UsersChatAdapter extends RecyclerView.Adapter<UsersChatAdapter.MyViewHolder> {

    private Context context;
    private List<User> userChatList;
    private onClick click;

    public UsersChatAdapter(Context context, List<User> userChatList, onClick click) {
        this.context = context;
        this.userChatList = userChatList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_conversation_row, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        User userChat = userChatList.get(position);
        holder.tv_name.setText(userChat.getUsername());
        holder.tv_chat_text.setText(userChat.getEmail());
        holder.tv_date.setVisibility(View.GONE);
        // Only a given photo is loaded (Picasso refuses an empty path), and the logo shows until
        // that image arrives.
        if (userChat.getPhoto() != null && !userChat.getPhoto().equals("")) {
            Picasso.with(context)
                    .load(userChat.getPhoto()).placeholder(R.drawable.logo)
                    .into(holder.imv_user);
        } else {
            // A recycled holder may still have a load pending from the user it showed before;
            // cancelling it stops that image from later replacing the logo.
            Picasso.with(context).cancelRequest(holder.imv_user);
            holder.imv_user.setImageResource(R.drawable.logo);
        }

        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after items shift; it can be NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener(view -> click.onClickUser(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return userChatList.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{
        TextView tv_name,tv_chat_text,tv_date;
        CircularImageView imv_user;
        MyViewHolder(@NonNull View view) {
            super(view);
           tv_name = view.findViewById(R.id.tv_name);
           tv_chat_text = view.findViewById(R.id.tv_chat_text);
           imv_user = view.findViewById(R.id.imv_user);
           tv_date = view.findViewById(R.id.tv_date);

        }
    }

    public interface onClick{
        void onClickUser(int position);
    }
}
