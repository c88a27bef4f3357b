/*
 * Connects the order_single_options_item layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which finds the radio group, the recycler and the name
 * text by ID and wraps them with the root in one holder whose fields cannot be reassigned. bind
 * also works on a view tree inflated elsewhere, as long as its root is a LinearLayout containing
 * all three IDs. getRoot returns that LinearLayout for adding to a screen or list.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class OrderSingleOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView singlesRecycle;

  @NonNull
  public final TextView tvName;

  private OrderSingleOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView singlesRecycle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.singlesRecycle = singlesRecycle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSingleOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from, so
    // the root's layout_* attributes take effect only once something adds it with parameters of
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSingleOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the only attaching happens below; passing the
    // parent still lets it build the root's layout parameters. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.order_single_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSingleOptionsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.singles_recycle;
      RecyclerView singlesRecycle = rootView.findViewById(id);
      if (singlesRecycle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new OrderSingleOptionsItemBinding((LinearLayout) rootView, radioGroup,
          singlesRecycle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
