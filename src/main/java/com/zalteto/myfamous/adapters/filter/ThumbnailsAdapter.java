/*
 * Shows each ThumbnailItem's bitmap and filter name in a row. The name is purple for the row at
 * selectedIndex and gray otherwise, and the colour is decided when the row is bound. A tap on a
 * thumbnail stores that row's position in selectedIndex and passes the row's Filter to the
 * listener given to the constructor.
 */
package com.zalteto.myfamous.adapters.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.ThumbnailListItemBinding;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.List;

/**
 * The filter thumbnails under the image; a tap tells the listener which filter was chosen and
 * marks that row's name as selected.
 */
public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ThumbnailItem> thumbnailItemList;
    private final ThumbnailsAdapterListener listener;
    /**
     * Starts at 0, so the first row's name shows as selected before any tap.
     */
    private int selectedIndex = 0;

    public ThumbnailsAdapter(Context context, List<ThumbnailItem> thumbnailItemList, ThumbnailsAdapterListener listener) {
        this.mContext = context;
        this.thumbnailItemList = thumbnailItemList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ThumbnailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ThumbnailItem item = thumbnailItemList.get(position);
        holder.binding.thumbnail.setImageBitmap(item.image);
        holder.binding.filterName.setText(item.filterName);
        // The colour is read only here, at bind time; a row that is not bound again keeps its
        // colour.
        holder.binding.filterName.setTextColor(ContextCompat.getColor(mContext, selectedIndex == position ? R.color.purple : R.color.gray));
        holder.binding.thumbnail.setOnClickListener(v -> {
            // getAdapterPosition gives the row's position at tap time rather than the position it
            // had when it was bound.
            selectedIndex = holder.getAdapterPosition();
            // item is the one captured when this row was last bound.
            listener.onFilterSelected(item.filter);
        });
    }

    @Override
    public int getItemCount() {
        return thumbnailItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ThumbnailListItemBinding binding;

        ViewHolder(ThumbnailListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the chosen Filter on each thumbnail tap, a repeated tap on the same row
     * included.
     */
    public interface ThumbnailsAdapterListener {
        void onFilterSelected(Filter filter);
    }
}
