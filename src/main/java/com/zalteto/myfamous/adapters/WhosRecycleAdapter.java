/*
 * Shows users as rows with a name and a photo, and passes the tapped user's object to
 * OnItemClickListener when the photo is tapped. Item ids and view types are both the row position,
 * so each position gets its own view type and a holder is rebound only at the position it was made
 * for.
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
import com.zalteto.myfamous.models.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WhosRecycleAdapter extends RecyclerView.Adapter<WhosRecycleAdapter.ViewHolder> {

    private Context context;
    private final List<User> whosList;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(User item);
    }

    public WhosRecycleAdapter(Context context, List<User> whosList, OnItemClickListener itemClickListener) {
        this.context = context;
        this.whosList = whosList;
        this.itemClickListener = itemClickListener;
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_whos_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.tv_whos_name.setText(whosList.get(position).getUsername());

        // Without a photo nothing is loaded and the image keeps its layout default, because no
        // holder from another position is reused here.
        if (whosList.get(position).getPhoto() != null && !whosList.get(position).getPhoto().equals("")){

            Picasso.with(context)
                    .load(whosList.get(position).getPhoto())
                    .placeholder(R.drawable.logo)
                    .into(holder.imv_whos);
        }


        // The listener keeps the bind-time position and reads the list entry only when the photo
        // is tapped.
        holder.imv_whos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(whosList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return whosList.size();
    }

    /**
     * Stable ids are switched on in the constructor, so each position also serves as its row's id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * RecyclerView pools holders by view type, so a separate type for each position stops a holder
     * from moving to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final View mView;
        private final ImageView imv_whos;
        private final TextView tv_whos_name;


        private ViewHolder(View mView) {
            super(mView);
            this.mView = mView;
            imv_whos = mView.findViewById(R.id.imv_whos);
            tv_whos_name = mView.findViewById(R.id.tv_whos_name);
        }
    }
}
