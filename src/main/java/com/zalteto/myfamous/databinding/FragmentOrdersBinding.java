package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

/**
 * Binds the fragment_orders layout, a LinearLayout root holding two RecyclerViews and two Buttons.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The archived list RecyclerView; it shares a layout with currentOrdersRecycle, and any
   * switching between the two is left to the caller.
   */
  @NonNull
  public final RecyclerView archivedOrdersRecycle;

  @NonNull
  public final Button btnArchivedOrders;

  @NonNull
  public final Button btnCurrentOrders;

  @NonNull
  public final RecyclerView currentOrdersRecycle;

  /**
   * Private, so instances only come from bind, after all four lookups have succeeded.
   */
  private FragmentOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView archivedOrdersRecycle, @NonNull Button btnArchivedOrders,
      @NonNull Button btnCurrentOrders, @NonNull RecyclerView currentOrdersRecycle) {
    this.rootView = rootView;
    this.archivedOrdersRecycle = archivedOrdersRecycle;
    this.btnArchivedOrders = btnArchivedOrders;
    this.btnCurrentOrders = btnCurrentOrders;
    this.currentOrdersRecycle = currentOrdersRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the inflated root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers that pass attachToParent true
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order archived_orders_recycle, btn_archived_orders, btn_current_orders,
    // current_orders_recycle. If both buttons are absent, only btn_archived_orders is reported.
    missingId: {
      id = R.id.archived_orders_recycle;
      RecyclerView archivedOrdersRecycle = rootView.findViewById(id);
      if (archivedOrdersRecycle == null) {
        break missingId;
      }

      id = R.id.btn_archived_orders;
      Button btnArchivedOrders = rootView.findViewById(id);
      if (btnArchivedOrders == null) {
        break missingId;
      }

      id = R.id.btn_current_orders;
      Button btnCurrentOrders = rootView.findViewById(id);
      if (btnCurrentOrders == null) {
        break missingId;
      }

      id = R.id.current_orders_recycle;
      RecyclerView currentOrdersRecycle = rootView.findViewById(id);
      if (currentOrdersRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentOrdersBinding((LinearLayout) rootView, archivedOrdersRecycle,
          btnArchivedOrders, btnCurrentOrders, currentOrdersRecycle);
    }
    // Produces a message such as "Missing required view with ID:
    // com.zalteto.myfamous:id/btn_current_orders".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
