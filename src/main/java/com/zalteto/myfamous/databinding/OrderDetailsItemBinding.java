/*
 * Binds the four text views of the order_details_item layout under a LinearLayout root: product
 * amount, name, price and total. Both inflate overloads end in bind. bind checks the IDs in the
 * order amount, name, price, total and stops at the first one that is missing. Instead of
 * returning null, it throws a NullPointerException that names the missing ID, so every field of a
 * returned binding refers to a real view.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class OrderDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTotal;

  private OrderDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductAmount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTotal) {
    this.rootView = rootView;
    this.tvProductAmount = tvProductAmount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTotal = tvProductTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the returned root has not been added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens next and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.order_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if only tv_product_total is missing, the first three lookups succeed, the
    // fourth breaks with id equal to R.id.tv_product_total, and the message names that ID.
    missingId: {
      id = R.id.tv_product_amount;
      TextView tvProductAmount = rootView.findViewById(id);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_total;
      TextView tvProductTotal = rootView.findViewById(id);
      if (tvProductTotal == null) {
        break missingId;
      }

      // The four TextView arguments share one type, so a reordered list would still compile but
      // would wire the fields to the wrong views. This order matches the constructor's parameters.
      return new OrderDetailsItemBinding((LinearLayout) rootView, tvProductAmount, tvProductName,
          tvProductPrice, tvProductTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
