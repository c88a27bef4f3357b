/*
 * Lists users as rows showing a username and a local drawable. Taps on the option icon go to the
 * OnItemClickListener given to the constructor, and a tap on the check-in button restyles that
 * button. No request or stored state is involved, because all data comes from the MyFamous list
 * passed in. Item ids and view types equal the position.
 */
package com.zalteto.myfamous.adapters.check_in;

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

import java.util.List;

public class CheckInUsersRecycleAdapter extends RecyclerView.Adapter<CheckInUsersRecycleAdapter.ViewHolder> {

    private Context context;
    private final List<MyFamous> famousList;
    /**
     * Called from the option icon's click handler and taken as is by the constructor, so it must
     * be supplied before any row is tapped.
     */
    private OnItemClickListener itemClickListener;


    public CheckInUsersRecycleAdapter(Context context, List<MyFamous> famousList,OnItemClickListener listener) {
        this.context = context;
        this.famousList = famousList;
        this.itemClickListener = listener;
        setHasStableIds(true);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_check_in_user_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        holder.tv_famous_name.setText(famousList.get(position).getUsername());
        // getImage_res is used as a drawable resource id, not as a URL.
        holder.imv_famous.setImageResource(famousList.get(position).getImage_res());

        holder.imv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Looks up the item at click time, using the position captured when the row was
                // bound.
                itemClickListener.onItemClick(famousList.get(position));
            }
        });

        holder.tv_check_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Only this view's background changes; nothing is recorded in the list, so a later
                // bind does not reapply it.
                holder.tv_check_in.setBackgroundResource(R.drawable.stork_round_rect_black_12d);
            }
        });







    }

    @Override
    public int getItemCount() {
        return famousList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_famous_name;
        private final   TextView tv_check_in;
        private final ImageView imv_famous;
        private final ImageView imv_option;

        private final View mView;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            imv_famous=view.findViewById(R.id.imv_famous);
            tv_famous_name=view.findViewById(R.id.tv_famous_name);
            tv_check_in=view.findViewById(R.id.tv_check_in);
            imv_option=view.findViewById(R.id.imv_option);


        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same row.
        return position;
    }




    /**
     * Receives the MyFamous of the row whose option icon was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MyFamous post);
    }

}
