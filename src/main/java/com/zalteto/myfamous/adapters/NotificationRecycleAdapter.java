/*
 * Binds a list of Notification objects to rows, filling each row's body text and date from the
 * item at its position. The view holder keeps the row's view binding, so a recycled row is filled
 * without looking its views up again.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.databinding.RvNotificationRowBinding;
import com.zalteto.myfamous.models.Notification;

import java.util.ArrayList;

/**
 * The notifications of one group (NotificationGroupRecycleAdapter's inner list): each row shows the
 * text and the date.
 */
public class NotificationRecycleAdapter extends RecyclerView.Adapter<NotificationRecycleAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list itself, not a copy; rows show its current contents once the adapter is
     * notified of changes.
     */
    private final ArrayList<Notification> notifications;

    public NotificationRecycleAdapter(Context context, ArrayList<Notification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(RvNotificationRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvNotification.setText(notifications.get(position).getBody());
        holder.binding.tvDate.setText(notifications.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return notifications.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RvNotificationRowBinding binding;

        ViewHolder(RvNotificationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
