/*
 * Shows a list of ratings with stars, author name, date and comment. Rows belonging to the current
 * user get visible delete and edit icons and a gray background. Icon taps report the position plus
 * an action code (0 delete, 1 edit) to the onClick listener. removeItem deletes a row from the
 * shared list and animates its removal.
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
import com.zalteto.myfamous.models.Rating;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.MyViewHolder> {
    private Context context;
    private List<Rating> ratingList;
    private onClick click;


    public RatingAdapter(Context context, List<Rating> ratingList, onClick click) {
        this.context = context;
        this.ratingList = ratingList;
        this.click = click;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_rating_item, parent, false);
        return new MyViewHolder
                (view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        Rating rating = ratingList.get(i);

        // The rate is stored as a string and parsed to a float; for example "4.5" shows four and a
        // half stars. A non-numeric value throws NumberFormatException.
        viewHolder.tv_rate.setRating(Float.parseFloat(rating.getRate()));

        viewHolder.tv_name.setText(rating.getFull_name());
        viewHolder.tv_date.setText(rating.getDate());
        viewHolder.tv_desc.setText(rating.getComment());
             // Both branches set the icon visibility and background, so a reused row does not
             // carry over another rating's state.
             if (rating.isMyRate()){
          viewHolder.img_delete.setVisibility(View.VISIBLE);
          viewHolder.img_edit.setVisibility(View.VISIBLE);
          viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_app_gray));
          }
               else { viewHolder.img_delete.setVisibility(View.GONE);
         viewHolder.img_edit.setVisibility(View.GONE);
         viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
               }

    }

    @Override
    public int getItemCount() {
        return ratingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        MaterialRatingBar tv_rate;
        TextView tv_name, tv_desc, tv_date;
        ImageView img_delete, img_edit;


        MyViewHolder(View view) {

            super(view);
            tv_rate = view.findViewById(R.id.tv_rate);
            tv_name = view.findViewById(R.id.tv_name);
            tv_desc = view.findViewById(R.id.tv_desc);
            img_delete = view.findViewById(R.id.img_delete);
            img_edit = view.findViewById(R.id.img_edit);
            tv_date = view.findViewById(R.id.tv_date);


            // Listeners are attached once per holder. The position is read with getAdapterPosition
            // at tap time, so it stays correct after earlier rows are removed.
            img_delete.setOnClickListener(v -> {

                click.onClickItem(getAdapterPosition(),0);
            });
            img_edit.setOnClickListener(v -> {

                click.onClickItem(getAdapterPosition(),1);
            });


        }


    }

    /**
     * Removes the rating from the list shared with the caller, then notifies only that position so
     * RecyclerView can animate it. The position must be within the list's range.
     */
    public void removeItem(int position) {
        ratingList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
    }

    public interface onClick {
        void onClickItem(int position, int action);
    }
}
