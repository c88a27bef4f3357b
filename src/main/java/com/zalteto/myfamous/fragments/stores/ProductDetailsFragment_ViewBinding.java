/*
 * Looks up each view of the product details layout by id and assigns it to the matching field of a
 * ProductDetailsFragment, then clears those fields again when unbound. The constructor receives
 * the fragment and the root view to search, and each lookup passes a description naming the field
 * for error messages. unbind sets every bound field back to null and drops the stored fragment
 * reference, so a binding can be cleared only once. Ids and field names correspond one to one, so
 * adding a view to the fragment means adding both a lookup here and a matching null assignment in
 * unbind.
 */
package com.zalteto.myfamous.fragments.stores;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalteto.myfamous.R;
import com.smarteist.autoimageslider.SliderView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds the fragment from construction until unbind; a null target marks the binding as already
 * cleared.
 */
public class ProductDetailsFragment_ViewBinding implements Unbinder {
  private ProductDetailsFragment target;

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException whose message includes the
   * description string if the id is absent from source or the view is not of the requested class,
   * so a layout missing any of these ids cannot be bound.
   */
  public ProductDetailsFragment_ViewBinding(ProductDetailsFragment target, View source) {
    this.target = target;

    target.img_fav = Utils.findRequiredViewAsType(source, R.id.img_fav, "field 'img_fav'", ImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    // The scroll container is requested as a NestedScrollView, so a plain ScrollView with this id
    // would fail the type check.
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
    // SliderView and MaterialRatingBar come from the image slider and rating bar libraries, so the
    // layout must declare those exact widget classes under these ids.
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.view_rating = Utils.findRequiredViewAsType(source, R.id.view_rating, "field 'view_rating'", MaterialRatingBar.class);
    target.tv_main_category = Utils.findRequiredViewAsType(source, R.id.tv_main_category, "field 'tv_main_category'", TextView.class);
    target.tv_sub_category = Utils.findRequiredViewAsType(source, R.id.tv_sub_category, "field 'tv_sub_category'", TextView.class);
    target.tv_new_price = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tv_new_price'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.btn_details = Utils.findRequiredViewAsType(source, R.id.btn_details, "field 'btn_details'", Button.class);
    target.btn_rate = Utils.findRequiredViewAsType(source, R.id.btn_rate, "field 'btn_rate'", Button.class);
    target.linear_details = Utils.findRequiredViewAsType(source, R.id.linear_details, "field 'linear_details'", LinearLayout.class);
    target.linear_rate = Utils.findRequiredViewAsType(source, R.id.linear_rate, "field 'linear_rate'", LinearLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_rate_avg = Utils.findRequiredViewAsType(source, R.id.tv_rate_avg, "field 'tv_rate_avg'", TextView.class);
    target.product_rating = Utils.findRequiredViewAsType(source, R.id.product_rating, "field 'product_rating'", MaterialRatingBar.class);
    target.rate_count = Utils.findRequiredViewAsType(source, R.id.rate_count, "field 'rate_count'", TextView.class);
    // Five seek bars are bound from numberFive down to numberOne; no progress or listener is set
    // on them in this class.
    target.numberFive = Utils.findRequiredViewAsType(source, R.id.numberFive, "field 'numberFive'", AppCompatSeekBar.class);
    target.numberFour = Utils.findRequiredViewAsType(source, R.id.numberFour, "field 'numberFour'", AppCompatSeekBar.class);
    target.numberThree = Utils.findRequiredViewAsType(source, R.id.numberThree, "field 'numberThree'", AppCompatSeekBar.class);
    target.numberTwo = Utils.findRequiredViewAsType(source, R.id.numberTwo, "field 'numberTwo'", AppCompatSeekBar.class);
    target.numberOne = Utils.findRequiredViewAsType(source, R.id.numberOne, "field 'numberOne'", AppCompatSeekBar.class);
    target.linear_add_rating = Utils.findRequiredViewAsType(source, R.id.linear_add_rating, "field 'linear_add_rating'", LinearLayout.class);
    // Four RecyclerViews are bound (ratings, seller, similar and liked products); adapters and
    // layout managers are left to the fragment.
    target.rating_recycle = Utils.findRequiredViewAsType(source, R.id.rating_recycle, "field 'rating_recycle'", RecyclerView.class);
    target.tv_show_more = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tv_show_more'", TextView.class);
    target.vendor_product_sections = Utils.findRequiredViewAsType(source, R.id.vendor_product_sections, "field 'vendor_product_sections'", LinearLayout.class);
    target.tv_vendor_name = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name, "field 'tv_vendor_name'", TextView.class);
    target.seller_products_recycle = Utils.findRequiredViewAsType(source, R.id.seller_products_recycle, "field 'seller_products_recycle'", RecyclerView.class);
    target.similar_product_sections = Utils.findRequiredViewAsType(source, R.id.similar_product_sections, "field 'similar_product_sections'", LinearLayout.class);
    target.similar_products_recycle = Utils.findRequiredViewAsType(source, R.id.similar_products_recycle, "field 'similar_products_recycle'", RecyclerView.class);
    target.liked_product_sections = Utils.findRequiredViewAsType(source, R.id.liked_product_sections, "field 'liked_product_sections'", LinearLayout.class);
    target.liked_recycle = Utils.findRequiredViewAsType(source, R.id.liked_recycle, "field 'liked_recycle'", RecyclerView.class);
    target.tv_add_to_cart = Utils.findRequiredViewAsType(source, R.id.tv_add_to_cart, "field 'tv_add_to_cart'", TextView.class);
    target.linear_chat = Utils.findRequiredViewAsType(source, R.id.linear_chat, "field 'linear_chat'", LinearLayout.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a second call finds null and throws
   * instead of touching the fragment again.
   */
  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    // A repeated unbind fails fast with this message rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the fragment's references to the view hierarchy; the order
    // mirrors the constructor so each lookup has a matching reset.
    target.img_fav = null;
    target.img_share = null;
    target.img_back = null;
    target.mainScrollView = null;
    target.imageSlider = null;
    target.tv_product_name = null;
    target.view_rating = null;
    target.tv_main_category = null;
    target.tv_sub_category = null;
    target.tv_new_price = null;
    target.tv_currency = null;
    target.tv_old_price = null;
    target.btn_details = null;
    target.btn_rate = null;
    target.linear_details = null;
    target.linear_rate = null;
    target.tv_note = null;
    target.tv_rate_avg = null;
    target.product_rating = null;
    target.rate_count = null;
    target.numberFive = null;
    target.numberFour = null;
    target.numberThree = null;
    target.numberTwo = null;
    target.numberOne = null;
    target.linear_add_rating = null;
    target.rating_recycle = null;
    target.tv_show_more = null;
    target.vendor_product_sections = null;
    target.tv_vendor_name = null;
    target.seller_products_recycle = null;
    target.similar_product_sections = null;
    target.similar_products_recycle = null;
    target.liked_product_sections = null;
    target.liked_recycle = null;
    target.tv_add_to_cart = null;
    target.linear_chat = null;
  }
}
