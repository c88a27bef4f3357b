/*
 * Binds the stepper_item layout: a LinearLayout root with circle text views, line views, a frame
 * and an included layout wrapped in its own OrderStepItemBinding. inflate creates the tree, and
 * bind resolves the children in a fixed order. bind also nests the included view's binding, so
 * callers reach its contents through orderStepItem.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

@SuppressWarnings("unused")
public final class StepperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View hLine;

  @NonNull
  public final TextView innerCircle;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  /**
   * Held as a nested binding object rather than a raw view, built by OrderStepItemBinding.bind
   * from the view found under order_step_item.
   */
  @NonNull
  public final OrderStepItemBinding orderStepItem;

  @NonNull
  public final TextView outerCircle;

  private StepperItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull View hLine, @NonNull TextView innerCircle, @NonNull View line0, @NonNull View line1,
      @NonNull OrderStepItemBinding orderStepItem, @NonNull TextView outerCircle) {
    this.rootView = rootView;
    this.frame = frame;
    this.hLine = hLine;
    this.innerCircle = innerCircle;
    this.line0 = line0;
    this.line1 = line1;
    this.orderStepItem = orderStepItem;
    this.outerCircle = outerCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the stepper root for bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.stepper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The id variable records the lookup in progress, so a break from any check reports that exact
    // view; with line0 and outer_circle both missing, only line0 is named.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.inner_circle;
      TextView innerCircle = rootView.findViewById(id);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_step_item;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding.
      View orderStepItem = rootView.findViewById(id);
      if (orderStepItem == null) {
        break missingId;
      }
      // Runs before outer_circle is looked up. Any exception thrown while binding the included
      // layout propagates from here, and the outer_circle check is never reached.
      OrderStepItemBinding binding_orderStepItem = OrderStepItemBinding.bind(orderStepItem);

      id = R.id.outer_circle;
      TextView outerCircle = rootView.findViewById(id);
      if (outerCircle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at construction, so another root type throws
      // ClassCastException after all lookups passed.
      return new StepperItemBinding((LinearLayout) rootView, frame, hLine, innerCircle, line0, line1,
          binding_orderStepItem, outerCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
