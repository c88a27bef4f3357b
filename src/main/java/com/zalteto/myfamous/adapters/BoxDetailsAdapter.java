/*
 * Lists the activity entries of one box. Each row shows the entry's note, or, when the note is
 * empty, its latitude and longitude. Rows have no click handling, and each holder keeps its own
 * view binding.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.databinding.RvBoxDetailsBinding;
import com.zalteto.myfamous.models.BoxActivity;

import java.util.List;

public class BoxDetailsAdapter extends RecyclerView.Adapter<BoxDetailsAdapter.MyViewHolder> {

    private Context context;
    private List<BoxActivity> blackBoxList;

    int select = 0;
    /**
     * Holds only the last binding that was inflated, while each holder keeps its own.
     */
    private RvBoxDetailsBinding rvBoxDetailsBinding;
    public BoxDetailsAdapter(Context context, List<BoxActivity> blackBoxList) {
        this.context = context;
        this.blackBoxList = blackBoxList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        rvBoxDetailsBinding = RvBoxDetailsBinding.inflate(LayoutInflater.from(context),parent,false);
        return new MyViewHolder(rvBoxDetailsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        BoxActivity boxActivity = blackBoxList.get(position);
        // Without a note, show the coordinates instead
        if (boxActivity.getNote().isEmpty() && boxActivity.getNote().equals("")){
            Log.e("onBindViewHolder", "onBindViewHolder: " );
            // For example, lat 12.5 and lon 3.1 are shown as "12.5 , 3.1".
            holder.rvBoxDetailsBinding.tvName.setText(boxActivity.getLat()+" , "+boxActivity.getLon());
        }else{
            holder.rvBoxDetailsBinding.tvName.setText(boxActivity.getNote());
        }


    }



    @Override
    public int getItemCount() {
        return blackBoxList.size();
    }

    public interface onClick{
        void onClickItem(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RvBoxDetailsBinding rvBoxDetailsBinding;

        MyViewHolder(RvBoxDetailsBinding rvBoxDetailsBinding) {
            super(rvBoxDetailsBinding.getRoot());
            this.rvBoxDetailsBinding = rvBoxDetailsBinding;
        }
    }
}
