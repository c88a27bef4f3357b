/*
 * Lists cart entries on an order confirmation screen, one view-binding row per CartModel.
 * onCreateViewHolder inflates the binding and hands it to MyViewHolder, which keeps it.
 * onBindViewHolder writes the name, quantity, currency and total into that holder's views.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.databinding.ConfirmOrderItemBinding;
import com.zalteto.myfamous.models.CartModel;

import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.MyViewHolder> {
    private List<CartModel> cartList;
    private Context context;
    /**
     * Holds the binding from the most recent onCreateViewHolder call; each row is filled through
     * its own holder's binding instead.
     */
    ConfirmOrderItemBinding binding;

    public ConfirmOrderAdapter(Context context, List<CartModel> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    @NonNull
    public ConfirmOrderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ConfirmOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConfirmOrderAdapter.MyViewHolder(binding);
    }

    public void onBindViewHolder(@NonNull ConfirmOrderAdapter.MyViewHolder holder, final int position) {
        final CartModel model = cartList.get(position);
        holder.binding.tvName.setText(model.getName());
        // Quantity and total go through String.valueOf, so setText always receives text whatever
        // type the getters return.
        holder.binding.tvAmount.setText(String.valueOf(model.getQuantity()));
        holder.binding.tvCurrency.setText(model.getCurrency());
        holder.binding.tvPrice.setText(String.valueOf(model.getTotal()));

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    public interface onClick {
        void onClickItemCategory(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ConfirmOrderItemBinding binding;

        MyViewHolder(ConfirmOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
