/*
 * Binds a list of orders to view-binding rows showing number, vendor, total, age in days and
 * status name, with the order photo loaded through Glide. The status badge background is chosen
 * from the status code. A tap reports the row's current position and the order status to the
 * onClick listener.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.OrdersItemBinding;
import com.zalteto.myfamous.models.Order;

import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.MyViewHolder> {
    private Context context;
    private List<Order> orderList;
    /**
     * Only keeps the most recently inflated binding; each MyViewHolder keeps its own binding, and
     * binding reads go through the holder.
     */
    private OrdersItemBinding orderItemBinding;
    private onClick click;

    public OrdersAdapter(Context context, List<Order> orderList, onClick click) {
        this.context = context;
        this.orderList = orderList;
        this.click = click;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        orderItemBinding = OrdersItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(orderItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        Order order = orderList.get(i);
        viewHolder.orderItemBinding.tvNum
                .setText(order.getOrder_num());
        viewHolder.orderItemBinding.sellerName.setText(order.getVendor());
        viewHolder.orderItemBinding.tvPrice.setText(order.getTotal()+"$");
        viewHolder.orderItemBinding.tvDay.setText(" منذ"+order.getDay()+ " يوم ");
        viewHolder.orderItemBinding.tvStatus.setText(order.getStatus_name());


        // When there is no photo, any pending Glide load is cancelled and the image is cleared, so
        // a recycled row does not keep a previous order's picture.
        if (order.getPhoto() != null)
        Glide.with(context)
                .load(order.getPhoto())
                .into(viewHolder.orderItemBinding.imgOrder);
        else {
            Glide.with(context).clear(viewHolder.orderItemBinding.imgOrder);
            viewHolder.orderItemBinding.imgOrder.setImageDrawable(null);
        }


        // Codes "0" to "2" get the orange badge, "3" green, and "10" to "13" red. Any other code
        // sets nothing, so the badge keeps whatever background the reused view already had.
        switch (order.getStatus()) {
            case "0":
            case "1":
            case "2":{
                viewHolder.orderItemBinding.tvStatus.setBackgroundResource(R.drawable.back_orange_order);

            }  break;
            case "3":{
                viewHolder.orderItemBinding.tvStatus.setBackgroundResource(R.drawable.back_green_order);
        }
            break;
        case "10":
        case "11":
        case "12":
        case "13":{
            viewHolder.orderItemBinding.tvStatus.setBackgroundResource(R.drawable.back_red_order);
             }
                break;




        }


        // The position is read when the tap happens, so it stays correct after items move. The
        // status is the one captured when the row was bound.
        viewHolder.itemView.setOnClickListener(v -> click.onClickItemCategory(viewHolder.getAdapterPosition(), order.getStatus()));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private OrdersItemBinding orderItemBinding;


        MyViewHolder(OrdersItemBinding orderItemBinding) {
            super(orderItemBinding.getRoot());
            this.orderItemBinding = orderItemBinding;

        }


    }

    public interface onClick {
        void onClickItemCategory(int position, String status);
    }
}
