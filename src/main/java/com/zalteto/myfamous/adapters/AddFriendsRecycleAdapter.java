/*
 * Binds MyFamous entries to rows that show a username, an optional photo and an add label. Item
 * ids and view types both equal the position. Because the RecyclerView pools holders by view type,
 * a holder is only ever rebound to its own position. That is why settings applied once, such as
 * the hidden divider on the last row or the "Accept" label, stay on their own row.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.MyFamous;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddFriendsRecycleAdapter extends RecyclerView.Adapter<AddFriendsRecycleAdapter.ViewHolder> {

    private Context context;
    private final List<MyFamous> famousList;


    private int type = 0;

    public AddFriendsRecycleAdapter(Context context, List<MyFamous> famousList) {
        this.context = context;
        this.famousList = famousList;
        // Stable ids must be enabled before an observer is registered, which is why this is done
        // in the constructor.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_add_friend_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_famous_name.setText(famousList.get(position).getUsername());

        // The photo is loaded only for a non-null, non-empty URL, and the logo is shown until the
        // load completes.
        if (famousList.get(position).getPhoto() != null && !famousList.get(position).getPhoto().equals("")){
            Picasso.with(context).load(famousList.get(position).getPhoto())
                    .placeholder(R.drawable.logo).into(holder.imv_famous);
        }

        // Only the last row hides its divider. With 4 items, that is position 3.
        if (position ==famousList.size()-1){
            holder.view_line.setVisibility(View.GONE);
        }


        // A list with exactly one entry shows "Accept" instead of the label from the layout.
        if (famousList.size()==1)
            holder.tv_add.setText("Accept");
    }

    @Override
    public int getItemCount() {
        return famousList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, for example 10 rows give 10 types.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_famous_name;
        private final TextView tv_famous_tag;
        private final TextView tv_add;
        private final ImageView imv_famous;
        private final View view_line;

        private ViewHolder(View view) {
            super(view);

            mView = view;
            imv_famous = view.findViewById(R.id.imv_famous);
            tv_famous_name = view.findViewById(R.id.tv_famous_name);
            tv_famous_tag = view.findViewById(R.id.tv_famous_tag);
            tv_add = view.findViewById(R.id.tv_add);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
