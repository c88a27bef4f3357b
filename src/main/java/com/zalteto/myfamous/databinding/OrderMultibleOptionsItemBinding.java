/*
 * Binds the order_multible_options_item layout: a name TextView and a RecyclerView,
 * values_recycle, under a LinearLayout root. inflate builds the tree and calls bind. bind looks up
 * tv_name and then values_recycle, and throws NullPointerException naming the first ID it does not
 * find.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class OrderMultibleOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * The RecyclerView is handed over as inflated; nothing here gives it an adapter or a layout
   * manager, so it shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView valuesRecycle;

  private OrderMultibleOptionsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull RecyclerView valuesRecycle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.valuesRecycle = valuesRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMultibleOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMultibleOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only yields layout params for the root; attaching happens on the next
    // lines and needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_multible_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMultibleOptionsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_name is searched first. If it is absent, id still holds R.id.tv_name when the block is
    // left, and values_recycle is never searched.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.values_recycle;
      RecyclerView valuesRecycle = rootView.findViewById(id);
      if (valuesRecycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderMultibleOptionsItemBinding((LinearLayout) rootView, tvName, valuesRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
