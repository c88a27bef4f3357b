/*
 * Lists countries, each with a name and a flag image loaded by Glide, for a picker that can be
 * narrowed by a search. filterList swaps in a new list and redraws every row. Tapping a row hands
 * the Country at that position to the caller's OnItemClickListener. Views are looked up once per
 * holder and filled in onBindViewHolder.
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
import com.zalteto.myfamous.models.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryRecycleAdapter extends RecyclerView.Adapter<CountryRecycleAdapter.ViewHolder> {
    private Context context;
    /**
     * Not final, since filterList replaces it with the filtered list.
     */
    private List<Country> countryList;
    private OnItemClickListener itemClickListener;

    public CountryRecycleAdapter(Context context, List<Country> countryList,OnItemClickListener itemClickListener) {
        this.context = context;
        this.countryList = countryList;
        this.itemClickListener = itemClickListener;
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_country_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_country.setText(countryList.get(position).getName());
        // Glide is asked to load only a flag that is neither null nor empty.
        if (countryList.get(position).getFlag() != null && !countryList.get(position).getFlag().equals("")) {
            Glide.with(context).load(countryList.get(position).getFlag()).into(holder.imv_country);
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The country is read from the current list when the row is tapped, at the
                // position this row was bound to.
                itemClickListener.onItemClick(countryList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }


    /**
     * notifyDataSetChanged makes every row rebind against the new list; for example, narrowing 200
     * countries to 3 leaves getItemCount at 3.
     */
    public void filterList(ArrayList<Country> filterName) {
        this.countryList = filterName;
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_country;
        private final ImageView imv_country;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            imv_country=(ImageView) view.findViewById(R.id.imv_country);
            tv_country=(TextView) view.findViewById(R.id.tv_country);
        }
    }
     /**
      * Receives the Country object itself, not its position, so the caller gets the tapped entry
      * even from a filtered list.
      */
     public interface OnItemClickListener{
        void onItemClick(Country country);
    }

}
