/*
 * Gives typed access to the orders_item layout, whose root is a CardView wrapping an image, two
 * linear containers and five text views. The three-argument inflate builds the tree, optionally
 * adds it to a parent and passes it to bind. bind checks the eight IDs in turn and builds the
 * holder only when each one is found. A binding can also be made from an existing view by calling
 * bind directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class OrdersItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the references as given; its only caller is bind, which has checked each of them for
   * null first.
   */
  private OrdersItemBinding(@NonNull CardView rootView, @NonNull ImageView imgOrder,
      @NonNull LinearLayout lin, @NonNull LinearLayout lin2, @NonNull TextView sellerName,
      @NonNull TextView tvDay, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgOrder = imgOrder;
    this.lin = lin;
    this.lin2 = lin2;
    this.sellerName = sellerName;
    this.tvDay = tvDay;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root carries layout parameters for that
    // parent but is not added to it, which suits a caller that adds the view itself.
    View root = inflater.inflate(R.layout.orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_order;
      ImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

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

      id = R.id.seller_name;
      TextView sellerName = rootView.findViewById(id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind on a tree whose root is another view type throws
      // ClassCastException even when all eight children exist.
      return new OrdersItemBinding((CardView) rootView, imgOrder, lin, lin2, sellerName, tvDay,
          tvNum, tvPrice, tvStatus);
    }
    // A missing view surfaces as an unchecked NullPointerException; bind declares no checked
    // exception, so callers see the failure only at run time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
