/*
 * Lists brands as rows with name, category and photo, and routes taps through an
 * OnItemClickListener supplied by the caller. Tapping a row or its website label reports the
 * holder's adapter position at click time. The option icon opens a full-screen dialog that leads
 * to either an add dialog or a remove dialog for that brand. Those second dialogs call
 * onFindMeClick with remove set to false or true, depending on whether the brand's find-me group
 * type contains "3". Every dialog is built on the adapter's context and closes itself on cancel,
 * on the dismiss view, or after its action.
 */
package com.zalteto.myfamous.adapters.my;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.MyBrand;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class MyBrandRecycleAdapter extends RecyclerView.Adapter<MyBrandRecycleAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference rather than copied, so getItemCount and binding always see the caller's
     * current contents.
     */
    private final List<MyBrand> iBrandList;
    /**
     * Called without a null check on every forwarded click, so the constructor must receive a
     * non-null listener.
     */
    private OnItemClickListener itemClickListener;

    public MyBrandRecycleAdapter(Context context, List<MyBrand> iBrandList, OnItemClickListener itemClickListener) {
        this.context = context;
        this.iBrandList = iBrandList;
        this.itemClickListener = itemClickListener;
        // Ids come from getItemId, which returns the position, so they follow list indexes rather
        // than brand identity.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.rv_my_brand_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MyBrand iBrand = iBrandList.get(position);
        holder.tv_brand_name.setText(iBrand.getUsername());
        holder.tv_brand_type.setText(iBrand.getBrandCategoryName());

        if (iBrand.getPhoto() != null) {
            Picasso.with(context).load(iBrand.getPhoto()).placeholder(R.drawable.logo).into(holder.imv_brand);
        }

        // The position is read when the click happens rather than captured at bind time, so the
        // listener gets the row's current index; this can be RecyclerView.NO_POSITION (-1) while
        // the row is being removed.
        holder.itemView.setOnClickListener(view -> {
            itemClickListener.onItemClick(holder.getAdapterPosition());
        });

        holder.tv_website.setOnClickListener(view -> {
            itemClickListener.onWebsiteClick(holder.getAdapterPosition());
        });

        // Only the exact value "no" gives "Website"; anything else, such as "yes", gives "Store".
        // getBrandHaveMneu must not return null, because equals is called on its result.
        if(iBrand.getBrandHaveMneu().equals("no")){
            holder.tv_website.setText("Website");
        }else {
            holder.tv_website.setText("Store");
        }

        // The anonymous listener captures the brand bound in this call, so the option dialog opens
        // for that brand object.
        holder.imv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBrandsOptionDialog(iBrand);
            }
        });



    }

    @Override
    public int getItemCount() {
        return iBrandList.size();
    }

    /**
     * This is the first-level dialog, showing the brand's name and photo with add, remove, cancel
     * and dismiss controls. Add and remove close this dialog before opening the next one, so only
     * one of these dialogs is on screen at a time.
     */
    private void showBrandsOptionDialog(MyBrand brand) {

        Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_brands_options);

        // requireNonNull stops here with a NullPointerException if the dialog has no window. The
        // transparent background and MATCH_PARENT size let the layout's own content draw the
        // visible card over the whole screen.
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        ImageView imv_brand = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);


        tv_name.setText(brand.getUsername());
        if (brand.getPhoto() != null)
            Picasso.with(context).load(brand.getPhoto()).placeholder(R.drawable.logo).into(imv_brand);


        popupView.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
                showAddBrandsOptionDialog(brand);
            }
        });


        popupView.findViewById(R.id.btn_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
                showRemoveBrandsOptionDialog(brand);
            }
        });


        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });
    }

    /**
     * The find-me action in this add dialog asks the listener to add only when the group type
     * lacks "3". For a group type of "1,3" it shows an "already added" toast instead. The dialog
     * is dismissed in both cases.
     */
    private void showAddBrandsOptionDialog(MyBrand brand) {

        Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_add_brands_options);

        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        ImageView imv_brand = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);


        tv_name.setText(brand.getUsername());
        if (brand.getPhoto() != null)
            Picasso.with(context).load(brand.getPhoto()).placeholder(R.drawable.logo).into(imv_brand);


        popupView.findViewById(R.id.tv_add_find_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // contains is a substring test, so a group type of "13" also counts as containing
                // "3".
                if (!brand.getFindMeGroupType().contains("3")) {
                    itemClickListener.onFindMeClick(brand, false);
                } else {
                    Toast.makeText(context, "already added", Toast.LENGTH_SHORT).show();
                }
                popupView.dismiss();
            }
        });


        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });
    }

    /**
     * The remove dialog mirrors the add dialog with the test inverted. A group type containing "3"
     * calls onFindMeClick(brand, true); any other value only shows a toast.
     */
    private void showRemoveBrandsOptionDialog(MyBrand brand) {

        Dialog popupView = new Dialog(context);
        popupView.setContentView(R.layout.dialog_remove_brands_options);

        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupView.show();

        ImageView imv_brand = popupView.findViewById(R.id.image);
        TextView tv_name = popupView.findViewById(R.id.tv_name);


        tv_name.setText(brand.getUsername());
        if (brand.getPhoto() != null)
            Picasso.with(context).load(brand.getPhoto()).placeholder(R.drawable.logo).into(imv_brand);


        popupView.findViewById(R.id.tv_remove_find_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (brand.getFindMeGroupType().contains("3")) {
                    itemClickListener.onFindMeClick(brand, true);
                } else {
                    Toast.makeText(context, "remove from find me", Toast.LENGTH_SHORT).show();

                }
                popupView.dismiss();
            }
        });


        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });
    }


    /**
     * The position doubles as the id, so the third row has id 2.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so onCreateViewHolder runs for each new position and a
     * holder is reused only for the same index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final ImageView imv_brand, imv_option;
        private final TextView tv_brand_name, tv_brand_type, tv_website;

        private ViewHolder(View view) {
            super(view);
            this.mView = view;
            imv_brand = view.findViewById(R.id.imv_brand);
            tv_brand_name = view.findViewById(R.id.tv_brand_name);
            tv_brand_type = view.findViewById(R.id.tv_brand_type);
            tv_website = view.findViewById(R.id.tv_website);
            imv_option = view.findViewById(R.id.imv_option);
        }
    }

    /**
     * The hosting screen implements this contract. onItemClick and onWebsiteClick receive adapter
     * positions. onFindMeClick receives the brand itself, with remove set to true for removal and
     * false for adding.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onWebsiteClick(int position);

        void onFindMeClick(MyBrand brand, boolean remove);
    }

}
