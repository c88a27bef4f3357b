/*
 * Shows up to the first five users from a caller-owned list, each as a row with a name and a
 * photo. The list is held by reference, so getItemCount reads its current size on every call. Only
 * positions 0 to 4 are ever bound.
 */
package com.zalteto.myfamous.adapters.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.MyFamous;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ConnectRecycleAdapter extends RecyclerView.Adapter<ConnectRecycleAdapter.ViewHolder> {

    private Context context;
    private final List<MyFamous> famousList;

    public ConnectRecycleAdapter(Context context, List<MyFamous> famousList) {
        this.context = context;
        this.famousList = famousList;
        // Stable ids come from getItemId, which returns the position itself, so each row's id is
        // its index in the list.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.rv_check_in_connect_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tv_famous_name.setText(famousList.get(position).getUsername());

        // A photo is loaded only when the URL is neither null nor empty; otherwise the image view
        // is left untouched.
        if (famousList.get(position).getPhoto() != null && !famousList.get(position).getPhoto().equals("")) {
            Picasso.with(context).load(famousList.get(position).getPhoto()).placeholder(R.drawable.logo).into(holder.imv_famous);
        }


    }

    @Override
    public int getItemCount() {
        // Caps the count: a list of 8 entries yields 5 rows, and a list of 3 yields 3.
        if (famousList.size() > 5){
            return 5;
        }
        return famousList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder built for row 2 is reused only for
        // row 2.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final ImageView imv_famous;
        private final TextView tv_famous_name;

        private ViewHolder(View view) {
            super(view);
            this.mView = view;
            imv_famous = view.findViewById(R.id.imv_famous);
            tv_famous_name = view.findViewById(R.id.tv_famous_name);
        }

    }


}
