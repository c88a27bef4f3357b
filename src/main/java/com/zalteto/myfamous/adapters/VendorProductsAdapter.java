/*
 * Binds vendor products into rows that show the product name, vendor name, photo, a favorite icon
 * and a price. Products whose type is "offer" show an offer frame with the regular price as the
 * old price and the offer price as the new one; other products show only the regular price. Row
 * taps and favorite taps go out through onClick, and removeItem lets the caller drop a row from
 * the shared list with a removal animation.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.VendorProducts;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VendorProductsAdapter extends RecyclerView.Adapter<VendorProductsAdapter.MyViewHolder> {

    private Context context;
    private List<VendorProducts> vendorProductsList;
    private onClick click;

    public VendorProductsAdapter(Context context, List<VendorProducts> vendorProductsList, onClick click) {
        this.context = context;
        this.vendorProductsList = vendorProductsList;
        this.click = click;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.rv_product_row,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        VendorProducts vendorProducts = vendorProductsList.get(position);

        holder.tv_desc.setText(vendorProducts.getName());
        holder.tv_seller_name.setText(vendorProducts.getVendorName());
        Picasso.with(context)
                .load(vendorProducts.getPhoto()).placeholder(R.drawable.logo)
                .into(holder.img_product);

        // Only an isFavorite of exactly 1 shows the filled icon; any other value shows the off
        // icon.
        if (vendorProducts.getIsFavorite() == 1)
            holder.img_fav.setImageResource(R.drawable.ic_favorite);
        else
            holder.img_fav.setImageResource(R.drawable.ic_favorite_off);

        // The type must be non-null or equals throws. Example: price 100, offer price 80 and
        // currency C give an old price of "100 C" and a new price of "80 C". A non-offer product
        // shows only "100 C", and its frame is INVISIBLE, so it is hidden but still takes its
        // space.
        if (!vendorProducts.getTypeProduct().equals("offer")){
            holder.tv_new_price.setText(vendorProducts.getPrice() + " " + vendorProducts.getCurrency() );
            holder.frame_offer.setVisibility(View.INVISIBLE);
        }else {
            holder.frame_offer.setVisibility(View.VISIBLE);
            holder.tv_old_price.setText(vendorProducts.getPrice() + " " + vendorProducts.getCurrency());
            holder.tv_new_price.setText(vendorProducts.getPriceOffer() + " " + vendorProducts.getCurrency());
        }

        // The product tap sends the id captured at bind time, while both callbacks read the
        // position at tap time, so it matches the list after earlier removals.
        holder.itemView.setOnClickListener(view -> click.onClickProductItem(vendorProducts.getId(), holder.getAdapterPosition()));
        holder.img_fav.setOnClickListener(view -> click.onClickFavoriteItem(vendorProducts, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return vendorProductsList.size();
    }

    /**
     * Removes from the same list instance the caller passed in and notifies only that slot, so
     * later rows shift up by one; position must be inside the list or remove throws.
     */
    public void removeItem(int position) {
        vendorProductsList.remove(position);
        notifyItemRemoved(position);
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{
        TextView tv_desc,tv_new_price,tv_old_price, tv_seller_name;
        ImageView img_product,img_fav;
        FrameLayout frame_offer;
        MyViewHolder(@NonNull View view) {
            super(view);

            tv_desc = view.findViewById(R.id.tv_name);
            tv_new_price = view.findViewById(R.id.tv_new_price);
            tv_old_price = view.findViewById(R.id.tv_old_price);
            img_product = view.findViewById(R.id.img_product);
            img_fav = view.findViewById(R.id.img_fav);
            frame_offer = view.findViewById(R.id.frame_offer);
            tv_seller_name = view.findViewById(R.id.tv_seller_name);
        }
    }

    public interface onClick{
        void onClickProductItem(String id, int position);
        void onClickFavoriteItem(VendorProducts vendorProducts, int position);
    }
}
