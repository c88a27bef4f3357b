/*
 * Lists BlackBox entries as rows showing the box name, the username and a date. A tap on a row
 * reports its position to the onClick callback passed in the constructor. Each holder keeps its
 * own view binding.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.databinding.RvBlackBoxLastBoxRowBinding;
import com.zalteto.myfamous.models.BlackBox;

import java.util.List;

public class BlackBoxAdapter extends RecyclerView.Adapter<BlackBoxAdapter.MyViewHolder> {

    private Context context;
    private List<BlackBox> blackBoxList;
    private onClick click;
    int select = 0;


    /**
     * Holds only the most recently inflated binding. Each holder reads its own copy from
     * MyViewHolder.
     */
    private RvBlackBoxLastBoxRowBinding rvBlackBoxLastBoxRowBinding;
    public BlackBoxAdapter(Context context, List<BlackBox> blackBoxList,onClick click) {
        this.context = context;
        this.blackBoxList = blackBoxList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rvBlackBoxLastBoxRowBinding = RvBlackBoxLastBoxRowBinding.inflate(LayoutInflater.from(context),parent,false);
        return new MyViewHolder(rvBlackBoxLastBoxRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        BlackBox blackBox = blackBoxList.get(position);
        holder.rvBlackBoxLastBoxRowBinding.tvBoxTitle.setText(blackBox.getBox_name());
        holder.rvBlackBoxLastBoxRowBinding.tvUser.setText(blackBox.getBox_username());
        // The date is shown only when the box has at least one activity. It is taken from the
        // first entry.
        if (blackBox.getBox_activity().size()!=0){
            holder.rvBlackBoxLastBoxRowBinding.tvDate.setText(blackBox.getBox_activity().get(0).getDate());
        } else {
            // The date is cleared so that a recycled row never keeps the date of a box it showed
            // before.
            holder.rvBlackBoxLastBoxRowBinding.tvDate.setText("");
        }



        holder.rvBlackBoxLastBoxRowBinding.getRoot().setOnClickListener(view -> {
            // Passes the position captured when this row was bound.
            click.onClickItem(position);
        });

    }



    @Override
    public int getItemCount() {
        return blackBoxList.size();
    }

    /**
     * Implemented by the owner to react to a tapped box.
     */
    public interface onClick{
        void onClickItem(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RvBlackBoxLastBoxRowBinding rvBlackBoxLastBoxRowBinding;

        MyViewHolder(RvBlackBoxLastBoxRowBinding rvBlackBoxLastBoxRowBinding) {
            super(rvBlackBoxLastBoxRowBinding.getRoot());
            this.rvBlackBoxLastBoxRowBinding = rvBlackBoxLastBoxRowBinding;
        }
    }
}
