/*
 * Binds the cart_item layout, which shows one product row in a cart. The inflate methods build the
 * tree from the layout and pass its root to bind. bind resolves twelve children: the product
 * image, name, category, unit price, currency, amount, date, the increase and decrease controls, a
 * delete icon and two inner LinearLayouts. All twelve are stored with the LinearLayout root in
 * final fields. The first ID that is not found aborts binding with a NullPointerException naming
 * it.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Only bind calls this, and only once every one of the twelve views has been found, so no field
   * is ever null.
   */
  private CartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin2, @NonNull ImageView productImg,
      @NonNull TextView tvAmount, @NonNull TextView tvCategory, @NonNull TextView tvCurrency,
      @NonNull TextView tvDate, @NonNull TextView tvDecrease, @NonNull TextView tvIncrease,
      @NonNull TextView tvProductName, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.lin = lin;
    this.lin2 = lin2;
    this.productImg = productImg;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.tvProductName = tvProductName;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for the root without adding
    // it; the branch below attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    int id;
    // Layout IDs in snake_case map to camelCase fields; for example R.id.img_delete is stored as
    // imgDelete and R.id.tv_unit_price as tvUnitPrice.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      // The two plain containers lin and lin2 are required too; a layout without them fails
      // binding just as a missing text view would.
      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = rootView.findViewById(id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root, or it throws ClassCastException.
      return new CartItemBinding((LinearLayout) rootView, imgDelete, lin, lin2, productImg,
          tvAmount, tvCategory, tvCurrency, tvDate, tvDecrease, tvIncrease, tvProductName,
          tvUnitPrice);
    }
    // id still holds the failing lookup. If tv_currency is absent, for example, the message names
    // tv_currency, and no later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
