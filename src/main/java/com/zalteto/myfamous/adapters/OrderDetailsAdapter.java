/*
 * Lists the products of an order, each row showing a Cart entry's product name, price, quantity
 * and total. onCreateViewHolder inflates an OrderDetailsItemBinding, and MyViewHolder keeps it for
 * its row. onBindViewHolder copies the Cart getters straight into the four text views. The item
 * count is the size of the list passed to the constructor.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.databinding.OrderDetailsItemBinding;
import com.zalteto.myfamous.models.Cart;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder> {
    private List<Cart> orderDetailsList;
    private Context context;
    /**
     * Holds the binding of the latest created row; each row is filled through its own holder's
     * binding.
     */
    private OrderDetailsItemBinding binding;

    public OrderDetailsAdapter(Context context, List<Cart> orderDetailsList) {
        this.context = context;
        this.orderDetailsList = orderDetailsList;
    }

    @NonNull
    public OrderDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = OrderDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderDetailsAdapter.MyViewHolder(binding);
    }

    public void onBindViewHolder(@NonNull OrderDetailsAdapter.MyViewHolder holder, final int position) {
        final Cart cart = orderDetailsList.get(position);
        // Values are shown as the Cart provides them, with no currency or number formatting added
        // here.
        holder.binding.tvProductName.setText(cart.getProduct_name());

        holder.binding.tvProductPrice.setText(cart.getPrice());
        holder.binding.tvProductAmount.setText(cart.getQuantity());
        holder.binding.tvProductTotal.setText(cart.getTotal());
    }

    @Override
    public int getItemCount() {
        return orderDetailsList.size();
    }

    public interface onClick {
        void onClickItemCategory(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private OrderDetailsItemBinding binding;


        MyViewHolder(OrderDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
