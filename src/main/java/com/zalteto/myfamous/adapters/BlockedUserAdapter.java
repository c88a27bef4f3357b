/*
 * Lists blocked users with their name, their photo and an unblock control. A tap on that control
 * reports the row's current adapter position to the onClick callback. removeItem deletes an entry
 * from the same list the caller passed in, changing it in place, and animates that row out.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.BlockedUsersList;
import com.squareup.picasso.Picasso;

import java.util.List;

import xyz.schwaab.avvylib.AvatarView;

public class BlockedUserAdapter  extends RecyclerView.Adapter<BlockedUserAdapter.ViewHolder> {

    private Context context;
    private final List<BlockedUsersList> blockedUsersLists;
    private onClick click;

    public BlockedUserAdapter(Context context, List<BlockedUsersList> blockedUsersLists,onClick click) {
        this.context = context;
        this.blockedUsersLists = blockedUsersLists;
        this.click = click;
    }

    @NonNull
    @Override
    public BlockedUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_blocked_users, parent, false);
        return new BlockedUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockedUserAdapter.ViewHolder holder, int position) {

        BlockedUsersList blockedUsersList = blockedUsersLists.get(position);

        holder.tv_name.setText(blockedUsersList.getBlocked_user_name());
        // This text replaces whatever label the layout defines.
        holder.tv_cancel.setText("UnBlock");

        // The logo is shown while the photo loads or if it fails to load.
        Picasso.with(context).load(blockedUsersList.getBlocked_user_photo()).placeholder(R.drawable.logo).into(holder.img_user);

        holder.linear_unblock.setOnClickListener(view -> {
            // Passes the current adapter position, since notifyItemRemoved shifts the rows below
            // without rebinding them.
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the row has already been removed or is waiting for layout, so in
            // that case the tap does nothing.
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            click.onClickItem(currentPosition);
        });
    }


    /**
     * Removes the entry from the shared list first, then notifies only that position so the rows
     * below slide up. For example, with 5 users, removeItem(2) leaves 4, and the former rows 3 and
     * 4 become 2 and 3. A position outside 0 to size - 1 makes List.remove throw
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        blockedUsersLists.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public int getItemCount() {
        return blockedUsersLists.size();
    }


    /**
     * Receives the adapter position of the row to unblock.
     */
    public interface onClick{
        void onClickItem(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_name;
        private final TextView tv_cancel;
        private final AvatarView img_user;
        private LinearLayout linear_unblock;

        private ViewHolder(View view) {
            super(view);

            mView = view;

            tv_name = view.findViewById(R.id.tv_name);
            linear_unblock = view.findViewById(R.id.linear_unblock);
            tv_cancel =  view.findViewById(R.id.tv_cancel);
            img_user = view.findViewById(R.id.img_user);

        }
    }
}
