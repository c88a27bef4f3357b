/*
 * Binds the order_step_item layout: a LinearLayout root holding a status card, a details container
 * and eight text views. inflate creates the tree and passes its root to bind, which fetches the
 * ten children by ID in a fixed sequence and either returns a holder with all of them or throws.
 * Callers then read the public fields directly instead of searching the tree again, and getRoot
 * gives the view to place on screen.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class OrderStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvRateOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView vendorName;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the ten
   * child references is null.
   */
  private OrderStepItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardStatus,
      @NonNull LinearLayout linearDetails, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvFrom, @NonNull TextView tvOrderDetails, @NonNull TextView tvOrderPay,
      @NonNull TextView tvRateOrder, @NonNull TextView tvStatus, @NonNull TextView tvTxt,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.cardStatus = cardStatus;
    this.linearDetails = linearDetails;
    this.tvCancelOrder = tvCancelOrder;
    this.tvFrom = tvFrom;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderPay = tvOrderPay;
    this.tvRateOrder = tvRateOrder;
    this.tvStatus = tvStatus;
    this.tvTxt = tvTxt;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. The parent only shapes the root's layout parameters, and
    // attachToParent decides whether the root is then added to it as its last child.
    View root = inflater.inflate(R.layout.order_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStepItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error code, with
    // id still holding the ID that failed. Example: if tv_from is absent while card_status,
    // linear_details and tv_cancel_order exist, id equals R.id.tv_from at the break, and the
    // message names tv_from even if later views are missing too.
    missingId: {
      id = R.id.card_status;
      CardView cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = rootView.findViewById(id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = rootView.findViewById(id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_rate_order;
      TextView tvRateOrder = rootView.findViewById(id);
      if (tvRateOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = rootView.findViewById(id);
      if (vendorName == null) {
        break missingId;
      }

      return new OrderStepItemBinding((LinearLayout) rootView, cardStatus, linearDetails,
          tvCancelOrder, tvFrom, tvOrderDetails, tvOrderPay, tvRateOrder, tvStatus, tvTxt,
          vendorName);
    }
    // This line is reached only through a break, so id is the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
