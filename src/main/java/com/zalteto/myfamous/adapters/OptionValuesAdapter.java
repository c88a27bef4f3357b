/*
 * Lists the values of a product option either as radio buttons for a single choice or as check
 * boxes for several, and reports choices and prices through the caller's onClick. flag picks the
 * mode for the whole list. Radio rows share mSelectedItem and redraw the whole list on a tap so
 * only one stays checked. Check box rows keep their state in checkedItems and a running total in
 * price. When isRequired is "1", an option marked default is selected on its first bind and its
 * isDefault is set to "0" on the model, so that default is applied only once.
 */
package com.zalteto.myfamous.adapters;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.OptionType;

import java.util.List;

public class OptionValuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<OptionType> optionTypeList;

    public static final int ITEM_SINGLE = 0;
    public static final int ITEM_MULTIPLE = 1;
    /**
     * Position of the selected radio button, tapped or default. -1 means none is selected yet.
     */
    public int mSelectedItem = -1;

    /**
     * The option of the latest bind; listeners read optionTypeList at their own position instead,
     * since this field changes with every bind.
     */
    OptionType optionOrder;
    /**
     * 0 shows every value as a radio button; any other value shows check boxes.
     */
    int flag;

    private onClick click;
    /**
     * Defaults are applied only when this is "1".
     */
    String isRequired;
    RadioGroup radioGroup;

    /**
     * Running sum for the check boxes. Checking a value adds its price_added and unchecking
     * subtracts it.
     */
    int price = 0;

    /**
     * Checked state of the check boxes by position, so recycled rows show the right state.
     */
    private final SparseBooleanArray checkedItems = new SparseBooleanArray();


    public interface onClick {
        void onClickItemSingle(OptionType optionType);

        void onClickItemMultiple(OptionType optionType, int totalPrice);

        /**
         * type is 0 for a radio default, sent with that option's own price, and 1 for a check box
         * default, sent with the running total.
         */
        void onDefaultSelect(int id, String selectedOptionId, int Price, int type);

    }

    public OptionValuesAdapter(Activity context, List<OptionType> optionTypeList, onClick click, int flag, String isRequired, RadioGroup radioGroup) {
        this.context = context;
        this.optionTypeList = optionTypeList;
        this.click = click;
        this.flag = flag;
        this.isRequired = isRequired;
        this.radioGroup = radioGroup;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == ITEM_SINGLE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_radio_button, viewGroup, false);
            return new MySingleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_check_box, viewGroup, false);
            return new MyMultipleViewHolder(itemView);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        optionOrder = optionTypeList.get(position);

        switch (holder.getItemViewType()) {
            case ITEM_SINGLE:
                final MySingleViewHolder singleViewHolder = (MySingleViewHolder) holder;
                // The view id comes from the option id, so a non-numeric id throws
                // NumberFormatException.
                singleViewHolder.radioButton.setId(Integer.parseInt(optionOrder.getId()));
                singleViewHolder.radioButton.setText(optionOrder.getName());
                singleViewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click.onClickItemSingle(optionTypeList.get(position));
                        mSelectedItem = singleViewHolder.getAdapterPosition();
                        // Redrawing every row unchecks the previous choice, since each radio
                        // button is set by comparing its position with mSelectedItem.
                        notifyDataSetChanged();

                    }
                });

                // A required option's default is selected once, then cleared so later binds follow the user's choice
                if (isRequired.equals("1") && optionOrder.getIsDefault().equals("1")) {
                    singleViewHolder.radioButton.setChecked(true);
                    mSelectedItem = position;
                    optionOrder.setIsDefault("0");
                    // The default's price_added is parsed as an int and passed alone.
                    click.onDefaultSelect(position, optionOrder.getId(), Integer.parseInt(optionOrder.getPrice_added()), 0);
                } else
                    singleViewHolder.radioButton.setChecked(position == mSelectedItem);

                break;
            case ITEM_MULTIPLE:
                MyMultipleViewHolder multipleViewHolder = (MyMultipleViewHolder) holder;
                multipleViewHolder.checkBox.setId(Integer.parseInt(optionOrder.getId()));
                multipleViewHolder.checkBox.setText(optionOrder.getName());
                // Cleared first so that restoring the checked state on a recycled box does not
                // fire the previous row's listener and change price.
                multipleViewHolder.checkBox.setOnCheckedChangeListener(null);
                multipleViewHolder.checkBox.setChecked(checkedItems.get(position));
                // A required option's default is checked once, then cleared so later binds
                // follow the user's choice.
                if (isRequired.equals("1") && optionOrder.getIsDefault().equals("1")) {
                    multipleViewHolder.checkBox.setChecked(true);
                    checkedItems.put(position, true);
                    optionOrder.setIsDefault("0");
                    // Example: two defaults priced 5 and 10 are reported as 5 and then 15, in bind
                    // order.
                    price += Integer.parseInt(optionOrder.getPrice_added());

                    click.onDefaultSelect(position, optionOrder.getId(), price, 1);
                }

                multipleViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        checkedItems.put(position, isChecked);
                        int priceAdded = Integer.parseInt(optionTypeList.get(position).getPrice_added());
                        // Example: with price at 15, unchecking a value priced 5 gives 10, which
                        // goes to onClickItemMultiple along with the tapped option.
                        price = isChecked ? price + priceAdded : price - priceAdded;

                        click.onClickItemMultiple(optionTypeList.get(position), price);

                    }


                });


                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // One mode applies to all rows, so the list never mixes radio buttons and check boxes.
        if (flag == 0)
            return ITEM_SINGLE;
        else
            return ITEM_MULTIPLE;
    }

    @Override
    public int getItemCount() {
        return optionTypeList.size();
    }


    public class MySingleViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        MySingleViewHolder(View view) {
            super(view);
            radioButton = (RadioButton) view.findViewById(R.id.rb);
        }
    }

    public class MyMultipleViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        MyMultipleViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.cb);
        }
    }
}
