/*
 * Draws the status timeline of a single order, one row per status entry. The status index passed
 * in picks the row drawn as the current step, with green text, a green inner circle, the outer
 * circle and a visible status card. Each row's buttons and text are chosen from that entry's id
 * and from the order's payment, paid and rated flags. Every button hands the same OrderDetails to
 * the onClick callbacks. Holders snapshot their inflated look and reset() restores it on each
 * bind, so highlight state from a recycled row does not carry over.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.StepperItemBinding;
import com.zalteto.myfamous.models.OrderDetails;
import com.zalteto.myfamous.models.OrderStatusList;

import java.util.List;

public class VerticalStepperAdapter extends RecyclerView.Adapter<VerticalStepperAdapter.MyViewHolder> {

    private Context context;
    private List<OrderStatusList> orderStatusList;
    private StepperItemBinding binding;
    /**
     * Zero-based index of the row to highlight; a value outside the list's range highlights no
     * row.
     */
    private int status;
    private OrderDetails orderDetails;
    private onClick click;

    public VerticalStepperAdapter(Context context, List<OrderStatusList> orderStatusList, int status, OrderDetails orderDetails, onClick click) {
        this.context = context;
        this.orderStatusList = orderStatusList;
        this.status = status;
        this.click = click;
        this.orderDetails = orderDetails;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = StepperItemBinding.inflate(LayoutInflater.from(context),parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderStatusList orderStatus = orderStatusList.get(position);
        // The holder's own binding is used, so each row changes only its own views.
        StepperItemBinding binding = holder.binding;
        // Runs before every change below, so a holder that was the highlighted row or the first
        // row elsewhere starts again from the inflated defaults.
        holder.reset();
        binding.orderStepItem.tvStatus.setText(orderStatus.getName_ar());

        // Only the first row shows line0; on other rows it stays at the default that reset()
        // restored.
        if (position == 0){
            holder.binding.line0.setVisibility(View.VISIBLE);
        }

        if (status == position){
            // When the current step is the first row, its line1 is made visible. For any later
            // step, line1 keeps its default visibility but its height is set to 400 pixels.
            // Example: status 2 stretches line1 on the third row only.
            if (status == 0){
                holder.binding.orderStepItem.cardStatus.setVisibility(View.VISIBLE);
                holder.binding.line1.setVisibility(View.VISIBLE);
                holder.binding.outerCircle.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                holder.binding.innerCircle.setBackgroundResource(R.drawable.small_green_circle);
            }else {
                holder.binding.orderStepItem.cardStatus.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = holder.binding.line1.getLayoutParams();
                params.height = 400;
                holder.binding.line1.setLayoutParams(params);
                binding.orderStepItem.tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                holder.binding.outerCircle.setVisibility(View.VISIBLE);
                holder.binding.innerCircle.setBackgroundResource(R.drawable.small_green_circle);
            }
        }

        // is_rated must be non-null; a value of "1" replaces the rate label's text on every row.
        if (orderDetails.getIs_rated().equals("1")){
            binding.orderStepItem.tvRateOrder.setText("تم تقييم الطلب");
        }

        // Ids other than -1 through 3 match no case and leave these views as they were.
        switch (orderStatus.getId()){
            case "-1":
                binding.orderStepItem.linearDetails.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.GONE);
                break;
            case "0":
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.linearDetails.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.GONE);
                // Cash orders skip the paid check. For other payment types, an is_paid of "0"
                // shows the pay button and any other value hides it. The cash and paid branches
                // set the same text, and the cash branch leaves the pay button as it was.
                if (orderDetails.getPayment_type().equals("cash")){
                    binding.orderStepItem.tvTxt.setText("في انتظار موافقة المورد");
                    binding.orderStepItem.vendorName.setVisibility(View.GONE);
                }else if (orderDetails.getIs_paid().equals("0")){
                    binding.orderStepItem.tvOrderPay.setVisibility(View.VISIBLE);
                    binding.orderStepItem.vendorName.setVisibility(View.GONE);
                    binding.orderStepItem.tvTxt.setText("في انتظار الدفع");

                }else {
                    binding.orderStepItem.tvOrderPay.setVisibility(View.GONE);
                    binding.orderStepItem.vendorName.setVisibility(View.GONE);
                    binding.orderStepItem.tvTxt.setText("في انتظار موافقة المورد");
                }
                break;
            // Ids 1 and 2 share one layout: cancel and rate are hidden, and the details and the
            // vendor name are shown.
            case "1":
            case "2":
                binding.orderStepItem.tvRateOrder.setVisibility(View.GONE);
                binding.orderStepItem.tvCancelOrder.setVisibility(View.GONE);
                binding.orderStepItem.linearDetails.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.VISIBLE);
                binding.orderStepItem.vendorName.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvTxt.setText("تمت الموافقة على طلبك من قبل البائع");
                binding.orderStepItem.vendorName.setText(orderDetails.getVendorName());
                break;
            case "3":
                binding.orderStepItem.tvCancelOrder.setVisibility(View.GONE);
                binding.orderStepItem.linearDetails.setVisibility(View.GONE);
                binding.orderStepItem.tvRateOrder.setVisibility(View.VISIBLE);
                binding.orderStepItem.tvOrderDetails.setVisibility(View.VISIBLE);
                break;
        }

        // The buttons on every row pass the one OrderDetails given to the constructor, whichever
        // step they sit on.
        binding.orderStepItem.tvCancelOrder.setOnClickListener(view -> click.onCancelOrder(orderDetails));
        binding.orderStepItem.tvOrderPay.setOnClickListener(view -> click.onPayOrder(orderDetails));
        binding.orderStepItem.tvOrderDetails.setOnClickListener(view -> click.onOrderDetails(orderDetails));
        binding.orderStepItem.tvRateOrder.setOnClickListener(view -> {
            // The rated flag is read again at tap time, so an order that is already rated shows a
            // toast and never reaches onRateOrder.
            if (orderDetails.getIs_rated().equals("1")){
                Toast.makeText(context, "الطلب مقيم بالفعل", Toast.LENGTH_SHORT).show();
            }else {
                click.onRateOrder(orderDetails);
            }
        });

    }

    @Override
    public int getItemCount() {
        return orderStatusList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private StepperItemBinding binding;
        private final int line0Visibility;
        private final int cardVisibility;
        private final int line1Visibility;
        private final int outerVisibility;
        private final int line1Height;
        private final ColorStateList statusColors;
        private final Drawable innerBackground;
        /**
         * The values are captured right after inflation, before any bind changes them, so reset()
         * can restore the layout's own defaults, including a MATCH_PARENT or WRAP_CONTENT height.
         */
        MyViewHolder(StepperItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            line0Visibility = binding.line0.getVisibility();
            cardVisibility = binding.orderStepItem.cardStatus.getVisibility();
            line1Visibility = binding.line1.getVisibility();
            outerVisibility = binding.outerCircle.getVisibility();
            line1Height = binding.line1.getLayoutParams().height;
            statusColors = binding.orderStepItem.tvStatus.getTextColors();
            innerBackground = binding.innerCircle.getBackground();
        }

        /**
         * Restores the seven properties recorded in the constructor: the line, card and circle
         * visibilities, line1's height, the status text colors and the inner circle's background.
         */
        private void reset() {
            binding.line0.setVisibility(line0Visibility);
            binding.orderStepItem.cardStatus.setVisibility(cardVisibility);
            binding.line1.setVisibility(line1Visibility);
            binding.outerCircle.setVisibility(outerVisibility);
            ViewGroup.LayoutParams params = binding.line1.getLayoutParams();
            params.height = line1Height;
            binding.line1.setLayoutParams(params);
            binding.orderStepItem.tvStatus.setTextColor(statusColors);
            binding.innerCircle.setBackground(innerBackground);
        }
    }

    public interface onClick{
        void onCancelOrder(OrderDetails orderDetails);
        void onPayOrder(OrderDetails orderDetails);
        void onOrderDetails(OrderDetails orderDetails);
        void onRateOrder(OrderDetails orderDetails);

    }
}
