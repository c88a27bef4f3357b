/*
 * Holds typed references to the fragment_payment_methods layout: a NestedScrollView root, a
 * RecyclerView and a TextView. Both inflate overloads inflate the tree and pass it to bind. bind
 * finds the two children by id, in order, and throws naming the first one absent.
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

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView paymentMethodsRecycle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances exist only after both lookups in bind succeed.
   */
  private FragmentPaymentMethodsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView paymentMethodsRecycle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.paymentMethodsRecycle = paymentMethodsRecycle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root; a non-null parent still sets its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.payment_methods_recycle;
      RecyclerView paymentMethodsRecycle = rootView.findViewById(id);
      if (paymentMethodsRecycle == null) {
        break missingId;
      }

      // R.id.tv_total is a single id constant used by other layouts as well, but the search covers
      // only this tree, so it finds this layout's view.
      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentPaymentMethodsBinding((NestedScrollView) rootView, paymentMethodsRecycle,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
