/*
 * Fills a RecyclerView with greeting images, one image per row, loaded with Picasso over a logo
 * placeholder. The adapter only reads the list. Stable ids and view types both equal the row
 * position.
 */
package com.zalteto.myfamous.adapters.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.Greeting;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyGreetingRecycleAdapter extends RecyclerView.Adapter<MyGreetingRecycleAdapter.ViewHolder> {
    private Context context;
    private final List<Greeting> greetingList;
    public MyGreetingRecycleAdapter(Context context, List<Greeting> greetingList) {
        this.context = context;
        this.greetingList = greetingList;
        // Together with getItemId returning the position, each row's stable id is its index.
        this.setHasStableIds(true);
    }

    @Override
    public MyGreetingRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_my_greeting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyGreetingRecycleAdapter.ViewHolder holder, int position) {
        // Rows whose greeting has a null image get no load request.
        if (greetingList.get(position).getImage() != null) {
            Picasso.with(context).load(greetingList.get(position).getImage()).placeholder(R.drawable.logo).into(holder.imv_greeting);
        }
    }

    @Override
    public int getItemCount() {
        return greetingList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are recycled only for the same
        // position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final ImageView imv_greeting;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            imv_greeting = view.findViewById(R.id.imv_greeting);
        }
    }
}
