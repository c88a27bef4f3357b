/*
 * Lists payment methods with name and icon and highlights exactly one of them. The highlight is
 * the index in select, which starts at 0, so the first method is highlighted before any tap. A tap
 * moves the highlight, reports the position to the listener and redraws every row.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.PaymentTypeItemBinding;
import com.zalteto.myfamous.models.PaymentTypeContent;

import java.util.List;

public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.MyViewHolder> {
    private Context context;
    private List<PaymentTypeContent> paymentTypeContentList;
    private PaymentTypeItemBinding paymentTypeItemBinding;
    private onClick click;
    /**
     * Adapter position of the highlighted method.
     */
    int select = 0;

    public PaymentTypeAdapter(Context context, List<PaymentTypeContent> paymentTypeContentList, onClick click) {
        this.context = context;
        this.paymentTypeContentList = paymentTypeContentList;
        this.click = click;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        paymentTypeItemBinding = PaymentTypeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(paymentTypeItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        PaymentTypeContent paymentTypeContent = paymentTypeContentList.get(i);
        viewHolder.paymentTypeItemBinding.tvName.setText(paymentTypeContent.getName());

        Glide.with(context)
                .load(paymentTypeContent.getPhoto()) // image url
                .override(100, 100) // resizing
                .into(viewHolder.paymentTypeItemBinding.paymentIcon);

        // notifyDataSetChanged rebinds every row, so the previously selected row switches back to
        // the white background.
        viewHolder.paymentTypeItemBinding.getRoot().setOnClickListener(v -> {
            select = viewHolder.getAdapterPosition();
            click.onClickItemPayment(viewHolder.getAdapterPosition());
            notifyDataSetChanged();
        });
        // Both branches set a background, so a reused view never keeps a stale highlight.
        if (select == viewHolder.getAdapterPosition()) {
            viewHolder.paymentTypeItemBinding.getRoot().setBackgroundResource(R.drawable.green_selector_back);
        } else {
            viewHolder.paymentTypeItemBinding.getRoot().setBackgroundResource(R.drawable.white_selector_back);
        }

    }

    @Override
    public int getItemCount() {
        return paymentTypeContentList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private PaymentTypeItemBinding paymentTypeItemBinding;


        MyViewHolder(PaymentTypeItemBinding paymentTypeItemBinding) {
            super(paymentTypeItemBinding.getRoot());
            this.paymentTypeItemBinding = paymentTypeItemBinding;

        }


    }

    public interface onClick {
        void onClickItemPayment(int position);
    }
}
