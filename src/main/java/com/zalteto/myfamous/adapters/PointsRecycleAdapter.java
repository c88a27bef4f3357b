/*
 * Shows the text of each Point in its own row, using one layout for all rows. Stable ids are
 * enabled, and both the item id and the view type equal the row position.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.Point;

import java.util.List;

public class PointsRecycleAdapter extends RecyclerView.Adapter<PointsRecycleAdapter.ViewHolder> {
    private Context context;
    private final List<Point> pointList;

    public PointsRecycleAdapter(Context context, List<Point> pointList) {
        this.context = context;
        this.pointList = pointList;
        // With stable ids on, getItemId must stay consistent; here it returns the position.
        setHasStableIds(true);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_points_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_point_text.setText(pointList.get(position).getText());


    }


    @Override
    public int getItemCount() {
        return pointList.size();
    }

    @Override
    public long getItemId(int position) {
        // An id equal to the position means an inserted or removed point shifts the ids of every
        // row after it.
        return position;


    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is only reused for the same position.
        // onCreateViewHolder ignores the type and inflates the same layout each time.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_point_text;

        private final View mView;

        private ViewHolder(View view) {
            super(view);

            mView = view;

            tv_point_text =  view.findViewById(R.id.tv_point_text);


        }


    }
}
