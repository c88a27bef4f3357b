/*
 * Shows the lines of a cart with name, category, currency, unit price, quantity and photo, and
 * lets the user raise or lower the quantity or delete a line. The increase and decrease handlers
 * write the new quantity and total straight onto the CartModel, then report the change through
 * onClick. Each bind recomputes the unit price as total divided by quantity, and the handlers
 * multiply that price back into the new total. Delete passes the row's current adapter position,
 * and removeItem drops that entry from the caller's list.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.CartModel;

import java.util.List;

public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.MyViewHolder> {

    private Context context;
    private List<CartModel> cartList;
    private onClick click;

    public CartItemsAdapter(Context context, List<CartModel> cartList,onClick click) {
        this.context = context;
        this.cartList = cartList;
        this.click = click;
    }


    @NonNull
    @Override
    public  MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        CartModel cartModel = cartList.get(position);

        holder.tv_product_name.setText(cartModel.getName());
        holder.tv_amount.setText(String.valueOf(cartModel.getQuantity()));
        holder.tv_category.setText(cartModel.getCategoryName());
        holder.tv_currency.setText(cartModel.getCurrency());
        // The label shows the price as it stood before the recompute below.
        holder.tv_unit_price.setText(String.valueOf(cartModel.getPrice()));

        // Derive the unit price from the line total
        if (cartModel.getQuantity()==1){
            cartModel.setPrice(cartModel.getTotal());
        }else{
            // Integer quantity, so total 30.0 with quantity 3 gives a unit price of 10.0.
            cartModel.setPrice(cartModel.getTotal() / cartModel.getQuantity());
        }

        Glide.with(context).load(cartModel.getPhoto()).into(holder.product_img);

        holder.tv_increase.setOnClickListener(view -> {
            // The current quantity is read from the label rather than the model, so every handler
            // writes the new value back to the label. For example, quantity 3 at price 10.0
            // becomes amount 4 and total 40.0.
            int amount = Integer.parseInt(holder.tv_amount.getText().toString()) + 1;
            double total_amount = cartModel.getPrice() * amount;
            cartModel.setQuantity(amount);
            cartModel.setTotal(total_amount);
            holder.tv_amount.setText(String.valueOf(cartModel.getQuantity()));

            if (click!=null){
                // Reports the position from bind time together with the new quantity and total.
                click.onIncrement(position,amount,total_amount);
            }

        });

        holder.tv_decrease.setOnClickListener(view -> {
            // The quantity never drops below 1, and a decrease at 1 shows a toast instead. For
            // example, 2 becomes 1 and the total becomes price times 1.
            if (Integer.parseInt(holder.tv_amount.getText().toString()) > 1) {
                int amount = Integer.parseInt(holder.tv_amount.getText().toString()) - 1;
                double price = cartModel.getPrice();
                Log.e("onBindViewHolder: ",price+" "+amount );
                cartModel.setQuantity(amount);
                cartModel.setTotal(price*amount);
                holder.tv_amount.setText(String.valueOf(amount));

                if (click!=null){
                    // Only the position is sent, and the new quantity and total are already stored
                    // on the model.
                    click.onDecrement(position);
                }
            } else {

                Toast.makeText(context, "No Items To Remove", Toast.LENGTH_SHORT).show();

            }
        });

        holder.img_delete.setOnClickListener(view -> {

            // Reads the current position so that a delete after earlier removals still targets
            // this row.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                click.onDelete(currentPosition);
            }

        });

    }

    /**
     * Removes the entry from the caller's list, then animates only that row out. The position must
     * be in range, or List.remove throws.
     */
    public void removeItem(int position) {
        cartList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * onIncrement receives the new quantity and total, onDecrement only the position, and onDelete
     * the current adapter position.
     */
    public interface onClick{
        void onIncrement(int postion,int quantity,double total);
        void onDecrement(int postion);
        void onDelete(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_amount;
        private final TextView tv_decrease;
        private final TextView tv_increase;
        private final TextView tv_unit_price;
        private final TextView tv_category;
        private final TextView tv_currency;
        private final TextView tv_product_name;
        private final ImageView img_delete;
        private final ImageView product_img;
        private MyViewHolder(View view) {
            super(view);

            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_category = view.findViewById(R.id.tv_category);
            tv_unit_price = view.findViewById(R.id.tv_unit_price);
            tv_currency = view.findViewById(R.id.tv_currency);
            tv_decrease = view.findViewById(R.id.tv_decrease);
            tv_increase = view.findViewById(R.id.tv_increase);
            tv_amount = view.findViewById(R.id.tv_amount);
            img_delete = view.findViewById(R.id.img_delete);
            product_img = view.findViewById(R.id.product_img);

        }
    }
}
