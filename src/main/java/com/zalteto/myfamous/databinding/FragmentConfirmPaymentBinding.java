/*
 * Holds typed references to the views of the fragment_confirm_payment layout: the orders_recycle
 * list and five TextViews, under a NestedScrollView root. inflate builds the tree and passes it to
 * bind, or callers can bind a tree they already have. bind looks the six ids up in a fixed order
 * and stops at the first one it cannot find. It then throws with that id's resource name, so a
 * caller never gets a partly filled instance.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the orders_recycle RecyclerView; bind supplies only the view and leaves adapter and
   * layout manager setup to callers.
   */
  @NonNull
  public final RecyclerView ordersRecycle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPayment;

  private FragmentConfirmPaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView ordersRecycle, @NonNull TextView tvAddress,
      @NonNull TextView tvDelivery, @NonNull TextView tvTax, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.ordersRecycle = ordersRecycle;
    this.tvAddress = tvAddress;
    this.tvDelivery = tvDelivery;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to inflate; attaching is done by addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it names the view that was missing, not
    // the last one declared.
    int id;
    missingId: {
      id = R.id.orders_recycle;
      // findViewById searches rootView and all its descendants. A view with this id but of another
      // type throws ClassCastException instead of the NullPointerException below.
      RecyclerView ordersRecycle = (RecyclerView) rootView.findViewById(id);
      if (ordersRecycle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = (TextView) rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = (TextView) rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // This id is checked last, so it is reported missing only if all five earlier lookups
      // succeeded.
      id = R.id.tv_total_payment;
      TextView tvTotalPayment = (TextView) rootView.findViewById(id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView, this cast throws ClassCastException.
      return new FragmentConfirmPaymentBinding((NestedScrollView) rootView, ordersRecycle, tvAddress,
          tvDelivery, tvTax, tvTotal, tvTotalPayment);
    }
    // getResourceName converts the numeric id back to its package:type/entry name, e.g. ending in
    // :id/tv_tax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
