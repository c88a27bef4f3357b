/*
 * Shows a list of conversations, each row with the partner's name, the date, the chat text and a
 * photo. Row views are found once in ViewHolder and filled per position. The screen supplies an
 * onClick callback, and tapping a row reports that row's position to it.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.Conversation;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ConversationRecycleAdapter extends RecyclerView.Adapter<ConversationRecycleAdapter.ViewHolder> {
    private Context context;
    private final List<Conversation> conversationList;
    /**
     * Callback given by the caller; it receives the index of the tapped row in conversationList.
     */
    private onClick click;

    public interface onClick {
        void onClickItem(int position);
    }


    public ConversationRecycleAdapter(Context context, List<Conversation> conversationList, onClick click) {
        this.context = context;
        this.conversationList = conversationList;
        this.click = click;
        // With stable ids on, getItemId supplies the row position as each item's id.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_conversation_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(conversationList.get(position).getName());
        holder.tv_date.setText(conversationList.get(position).getDate());
        holder.tv_chat_text.setText(conversationList.get(position).getText());
        // Picasso refuses an empty path, so only a given photo is loaded. The logo stays as
        // placeholder while Picasso fetches.
        if (conversationList.get(position).getPhoto() != null && !conversationList.get(position).getPhoto().equals("")) {
            Picasso.with(context).load(conversationList.get(position).getPhoto()).placeholder(R.drawable.logo).into(holder.imv_user);
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read when the tap happens, not when the row was bound, so
                // the index follows the row's current place in the adapter.
                click.onClickItem(holder.getAdapterPosition());

            }
        });

    }

    @Override
    public int getItemCount() {
        return conversationList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself; for example, the third conversation has id 2.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder created for one position is not reused
        // for another.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_name, tv_date, tv_chat_text;
        private final ImageView imv_user;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            imv_user = (ImageView) view.findViewById(R.id.imv_user);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_chat_text = (TextView) view.findViewById(R.id.tv_chat_text);
        }
    }
}
