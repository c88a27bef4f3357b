/*
 * Shows saved user addresses in a RecyclerView, one row per address with its name and place
 * description, and reports delete and row taps to a caller-supplied callback by adapter position.
 * The adapter holds the caller's list itself, so removeItem changes that same list.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.databinding.SavedLocationItemBinding;
import com.zalteto.myfamous.models.UserAddress;

import java.util.List;

public class SavedLocationAdapter extends RecyclerView.Adapter<SavedLocationAdapter.MyViewHolder> {
    private Context context;
    private List<UserAddress> cartList;
    private SavedLocationItemBinding binding;
    private onClick onClick;

    public SavedLocationAdapter(Context context, List<UserAddress> cartList,onClick onClick) {
        this.context = context;
        this.cartList = cartList;
        this.onClick = onClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row view to the RecyclerView itself.
        binding = SavedLocationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UserAddress itemsModel = cartList.get(position);
        holder.binding.tvName.setText(itemsModel.getName());
        holder.binding.tvGoogleDes.setText(itemsModel.getGoogle_description());
        // Both listeners report the row's position at the tap, which a removal above it changes.
        holder.binding.imgDelete.setOnClickListener(view -> {
            onClick.onDeleteSavedAddress(holder.getAdapterPosition());
        });
        holder.binding.mainItem.setOnClickListener(view -> {
            onClick.onClickSavedAddress(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * The position must be a valid index, or List.remove throws IndexOutOfBoundsException. The
     * list shrinks before notifying, so getItemCount already matches; removing 1 from three items
     * leaves two, and the last row moves up to position 1.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }

    /**
     * Each holder keeps its own binding, because the adapter's binding field is replaced on every
     * inflation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        SavedLocationItemBinding binding;

        MyViewHolder(SavedLocationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onClick {
        void onDeleteSavedAddress(int position);
        void onClickSavedAddress(int position);
    }

}
