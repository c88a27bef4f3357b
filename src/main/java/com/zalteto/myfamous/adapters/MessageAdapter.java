/*
 * Shows chat messages as bubbles, each with text, time and an optional round profile picture.
 * getItemViewType maps a message of type "sent" to MSG_TYPE_RIGHT and every other type to
 * MSG_TYPE_LEFT. onCreateViewHolder picks the matching right or left layout. onBindViewHolder
 * fills the text and time, then compares each message's type with the one before it to decide
 * whether the picture is shown.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.Chat;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    public static final int MSG_TYPE_LEFT = 0;
    public static final int MSG_TYPE_RIGHT = 1;
    public static final int MSG_DATE = 2;

    private List<Chat> mChat;
    private Context mContext;

    public MessageAdapter(Context mContext, List<Chat> mChat) {

        this.mChat = mChat;
        this.mContext = mContext;


    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than MSG_TYPE_RIGHT gets the left layout.
        if (viewType == MSG_TYPE_RIGHT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_right, parent, false);
            return new MessageAdapter.ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_item_left, parent, false);
            return new MessageAdapter.ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, int position) {
        Chat chat = mChat.get(position);

        holder.tv_msg.setText(chat.getMsg());
        holder.tv_time.setText(chat.getDate());
        // The profile picture is shown only on the first message of each run from the same side
        if (position == 0) {
            holder.img_profile.setVisibility(View.VISIBLE);
            // Glide crops the photo to a circle and sizes it to 100 by 100 pixels.
            Glide.with(mContext)
                    .load(chat.getPhoto())
                    .circleCrop()
                    .override(100, 100)
                    .into(holder.img_profile);

        } else if (!mChat.get(position - 1).getType().equals(mChat.get(position).getType())) {
            holder.img_profile.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(chat.getPhoto())
                    .circleCrop()
                    .override(100, 100)
                    .into(holder.img_profile);
        } else
            holder.img_profile.setVisibility(View.INVISIBLE);
    }


    @Override
    public int getItemCount() {
        return mChat.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type text is compared exactly, so only "sent" goes to the right side.
        if (mChat.get(position).getType().equals("sent")) {
            return MSG_TYPE_RIGHT;
        } else
            return MSG_TYPE_LEFT;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_msg;
        public ImageView img_profile;
        public TextView tv_time;


        public ViewHolder(View itemView) {
            super(itemView);


            tv_msg = itemView.findViewById(R.id.tv_msg);
            img_profile = itemView.findViewById(R.id.img_profile);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }
}
