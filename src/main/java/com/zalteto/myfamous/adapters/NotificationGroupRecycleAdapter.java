/*
 * Shows notifications grouped under titles. Each row has the group's title and a nested
 * RecyclerView listing that group's notifications. Binding a group row creates a
 * NotificationRecycleAdapter for the group's notification list and a LinearLayoutManager, then
 * attaches both to the inner list. The outer list uses stable ids equal to positions and one view
 * type per position.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.NotificationGroup;

import java.util.List;

public class NotificationGroupRecycleAdapter extends RecyclerView.Adapter<NotificationGroupRecycleAdapter.ViewHolder> {
    private Context context;
    private final List<NotificationGroup> notificationList;

    public NotificationGroupRecycleAdapter(Context context, List<NotificationGroup> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_notification_group_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_group.setText(notificationList.get(position).getTitle());
        // A new inner adapter is built on every bind, so the inner list always shows the
        // notifications of the group at this position.
        NotificationRecycleAdapter notificationRecycleAdapter = new NotificationRecycleAdapter(context, notificationList.get(position).getNotificationArrayList());
        // The layout manager is set before the adapter, and LinearLayoutManager built from a
        // context lays items out vertically.
        holder.rv_notification_group.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_notification_group.setAdapter(notificationRecycleAdapter);

    }


    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every group its own holder, so inner lists
        // are not moved between groups.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView tv_group;
        private final RecyclerView rv_notification_group;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            tv_group = (TextView) view.findViewById(R.id.tv_group);
            rv_notification_group = (RecyclerView) view.findViewById(R.id.rv_notification_group);
        }
    }
}
