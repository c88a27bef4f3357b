/*
 * Shows a list of option groups for an order, each drawn as a single-choice or multiple-choice row
 * depending on the group's multi-choice flag, with a horizontal nested OptionValuesAdapter listing
 * that group's values. Each nested adapter reports selections through a wrapper from rowListener.
 * The wrapper first records its own row's holder in viewHolder0 or viewHolder2, then calls this
 * adapter's onClickItemSingle, onClickItemMultiple or onDefaultSelect. Those methods read the row
 * position from the recorded holder, store the new total price on that row's OptionOrder, and pass
 * the position, group id, value id and type (0 single, 1 multiple) on to the outer onClick
 * listener.
 */
package com.zalteto.myfamous.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.OptionOrder;
import com.zalteto.myfamous.models.OptionType;

import java.util.List;

public class OrderOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OptionValuesAdapter.onClick {
    private Activity context;
    private List<OptionOrder> optionOrderList;
    private onClick click;
    /**
     * These hold the single-choice and multiple-choice holders of the row that raised the latest
     * click. The callbacks below read the row position from them.
     */
    private MySingleViewHolder viewHolder0;
    private MyMultipleViewHolder viewHolder2;
    private OptionValuesAdapter optionValuesAdapter;
    /**
     * Overwritten on every bind, so it holds the last row bound, not the row the user touched.
     */
    OptionOrder optionOrder;

    /**
     * Besides being view types, these are passed to OptionValuesAdapter as its selection mode, and
     * they match the literal 0 and 1 sent to the outer listener.
     */
    public static final int ITEM_SINGLE = 0;
    public static final int ITEM_MULTIPLE = 1;

    public OrderOptionsAdapter(Activity context, List<OptionOrder> optionOrderList, onClick click) {
        this.context = context;
        this.optionOrderList = optionOrderList;
        this.click = click;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_SINGLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.order_single_options_item, parent, false);
            return new MySingleViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.order_multible_options_item, parent, false);
            return new MyMultipleViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        optionOrder = optionOrderList.get(position);
        List<OptionType> optionTypeList = optionOrder.getOptionTypeList();

        switch (holder.getItemViewType()) {

            case ITEM_SINGLE:
                viewHolder0 = (MySingleViewHolder) holder;
                ((MySingleViewHolder) holder).tv_name.setText(optionOrder.getOption_type_name());
                // Only single-choice rows hand their RadioGroup to the nested adapter;
                // multiple-choice rows pass null at the matching call below.
                optionValuesAdapter = new OptionValuesAdapter(context, optionTypeList, rowListener(holder), ITEM_SINGLE, optionOrder.getIsRequired(), viewHolder0.radio_group);
                ((MySingleViewHolder) holder).singles_recycle.setAdapter(optionValuesAdapter);
                ((MySingleViewHolder) holder).singles_recycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));


                break;

            case ITEM_MULTIPLE:
                viewHolder2 = (MyMultipleViewHolder) holder;
                ((MyMultipleViewHolder) holder).tv_name.setText(optionOrder.getOption_type_name());
                optionValuesAdapter = new OptionValuesAdapter(context, optionTypeList, rowListener(holder), ITEM_MULTIPLE, optionOrder.getIsRequired(),null);
                ((MyMultipleViewHolder) holder).values_recycle.setAdapter(optionValuesAdapter);
                ((MyMultipleViewHolder) holder).values_recycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));


                break;

        }
    }

    /**
     * Builds a separate listener for each bound row. Before forwarding, it points the shared
     * holder field back at this row. Without that step, viewHolder0 and viewHolder2 would still
     * refer to whichever row was bound last, and prices would land on the wrong OptionOrder.
     */
    private OptionValuesAdapter.onClick rowListener(final RecyclerView.ViewHolder holder) {
        return new OptionValuesAdapter.onClick() {
            @Override
            public void onClickItemSingle(OptionType optionType) {
                useHolder(holder);
                OrderOptionsAdapter.this.onClickItemSingle(optionType);
            }

            @Override
            public void onClickItemMultiple(OptionType optionType, int totalPrice) {
                useHolder(holder);
                OrderOptionsAdapter.this.onClickItemMultiple(optionType, totalPrice);
            }

            @Override
            public void onDefaultSelect(int price, String optId, int totalPrice, int state) {
                useHolder(holder);
                OrderOptionsAdapter.this.onDefaultSelect(price, optId, totalPrice, state);
            }
        };
    }

    /**
     * Chooses the field by the holder's class, so a multiple-choice click never overwrites the
     * single-choice holder.
     */
    private void useHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof MySingleViewHolder) {
            viewHolder0 = (MySingleViewHolder) holder;
        } else {
            viewHolder2 = (MyMultipleViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return optionOrderList.size();
    }

    @Override
    public int getItemViewType(int position) {


        // Only the exact string "0" gives a single-choice row; "1" or any other value gives a
        // multiple-choice row.
        if (optionOrderList.get(position).getIsMultChoice().equals("0")) {
            return ITEM_SINGLE;

        } else return ITEM_MULTIPLE;
    }

    public class MySingleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView singles_recycle;
        RadioGroup radio_group;

        MySingleViewHolder(View view) {

            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            radio_group = view.findViewById(R.id.radio_group);
            singles_recycle = view.findViewById(R.id.singles_recycle);


        }

    }


    public class MyMultipleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView values_recycle;

        MyMultipleViewHolder(View view) {

            super(view);

            tv_name = view.findViewById(R.id.tv_name);
            values_recycle = view.findViewById(R.id.values_recycle);


        }

    }

    @Override
    public void onClickItemSingle(OptionType optionType) {

        // A single choice replaces the row total with the chosen value's added price parsed as an
        // int; for example "5" makes the total 5. A non-numeric price throws
        // NumberFormatException.
        optionOrderList.get(viewHolder0.getAdapterPosition()).setTotalPrice(Integer.parseInt(optionType.getPrice_added()));


        click.onClickItemOption(viewHolder0.getAdapterPosition(), optionOrderList.get(viewHolder0.getAdapterPosition()).getOption_type_id(), optionType.getId(), 0);


    }

    @Override
    public void onClickItemMultiple(OptionType optionType, int totalPrice) {
        // The stored total always takes the new total, including 0 when nothing is chosen.
        optionOrderList.get(viewHolder2.getAdapterPosition()).setTotalPrice(totalPrice);
        click.onClickItemOption(viewHolder2.getAdapterPosition(), optionOrderList.get(viewHolder2.getAdapterPosition()).getOption_type_id(), optionType.getId(), 1);


    }

    /**
     * state 0 uses the single-choice holder; every other state uses the multiple-choice holder. In
     * both cases the row total is replaced by the given totalPrice.
     */
    @Override
    public void onDefaultSelect(int price, String optId, int totalPrice, int state) {

        if (state == 0) {//single
            optionOrderList.get(viewHolder0.getAdapterPosition()).setTotalPrice(totalPrice);
            click.onDefaultSelect(viewHolder0.getAdapterPosition(), optionOrderList.get(viewHolder0.getAdapterPosition()).getOption_type_id(), optId, 0);
        } else {// multiple
            optionOrderList.get(viewHolder2.getAdapterPosition()).setTotalPrice(totalPrice);
            click.onDefaultSelect(viewHolder2.getAdapterPosition(), optionOrderList.get(viewHolder2.getAdapterPosition()).getOption_type_id(), optId, 1);


        }
    }

    /**
     * sizePosition is the adapter position of the option group row, opt_id is the group's option
     * type id, and opt_value is the chosen value id.
     */
    public interface onClick {

        void onClickItemOption(int sizePosition, String opt_id, String opt_value, int type);

        void onDefaultSelect(int sizePosition, String opt_id, String opt_value, int type);
    }

}
