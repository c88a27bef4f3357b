/*
 * Holds references to the step_view layout's four outer circles, four inner circles and five line
 * views, all beneath a LinearLayout root. inflate creates the tree and passes its root to bind,
 * which resolves the thirteen children in a fixed order and fails on the first one it cannot find.
 * bind also accepts a tree inflated elsewhere. The numbered fields are plain references, and the
 * class attaches no behavior to them.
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

@SuppressWarnings("unused")
public final class StepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCircle1;

  @NonNull
  public final TextView innerCircle2;

  @NonNull
  public final TextView innerCircle3;

  @NonNull
  public final TextView innerCircle4;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView outerCircle1;

  @NonNull
  public final TextView outerCircle2;

  @NonNull
  public final TextView outerCircle3;

  @NonNull
  public final TextView outerCircle4;

  /**
   * Private, so bind is the only way to obtain an instance; the references are stored without
   * checks because bind has already verified each is non-null.
   */
  private StepViewBinding(@NonNull LinearLayout rootView, @NonNull TextView innerCircle1,
      @NonNull TextView innerCircle2, @NonNull TextView innerCircle3,
      @NonNull TextView innerCircle4, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull TextView outerCircle1,
      @NonNull TextView outerCircle2, @NonNull TextView outerCircle3,
      @NonNull TextView outerCircle4) {
    this.rootView = rootView;
    this.innerCircle1 = innerCircle1;
    this.innerCircle2 = innerCircle2;
    this.innerCircle3 = innerCircle3;
    this.innerCircle4 = innerCircle4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.outerCircle1 = outerCircle1;
    this.outerCircle2 = outerCircle2;
    this.outerCircle3 = outerCircle3;
    this.outerCircle4 = outerCircle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tree; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the step_view root, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each null lookup breaks out with id already set, so the error path knows which view failed.
    // For example, if line3 is missing, innerCircle1 through innerCircle4, line1 and line2 were
    // found, the message names line3, and outerCircle1 to outerCircle4 are never searched.
    missingId: {
      id = R.id.innerCircle1;
      TextView innerCircle1 = rootView.findViewById(id);
      if (innerCircle1 == null) {
        break missingId;
      }

      id = R.id.innerCircle2;
      TextView innerCircle2 = rootView.findViewById(id);
      if (innerCircle2 == null) {
        break missingId;
      }

      id = R.id.innerCircle3;
      TextView innerCircle3 = rootView.findViewById(id);
      if (innerCircle3 == null) {
        break missingId;
      }

      id = R.id.innerCircle4;
      TextView innerCircle4 = rootView.findViewById(id);
      if (innerCircle4 == null) {
        break missingId;
      }

      // The lines are stored as plain View, so a view of any type with these IDs satisfies the
      // check.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.outerCircle1;
      TextView outerCircle1 = rootView.findViewById(id);
      if (outerCircle1 == null) {
        break missingId;
      }

      id = R.id.outerCircle2;
      TextView outerCircle2 = rootView.findViewById(id);
      if (outerCircle2 == null) {
        break missingId;
      }

      id = R.id.outerCircle3;
      TextView outerCircle3 = rootView.findViewById(id);
      if (outerCircle3 == null) {
        break missingId;
      }

      id = R.id.outerCircle4;
      TextView outerCircle4 = rootView.findViewById(id);
      if (outerCircle4 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a wrong root type surfaces
      // here as ClassCastException instead of as a missing-ID error.
      return new StepViewBinding((LinearLayout) rootView, innerCircle1, innerCircle2, innerCircle3,
          innerCircle4, line1, line2, line3, line4, line5, outerCircle1, outerCircle2, outerCircle3,
          outerCircle4);
    }
    // getResourceName converts the recorded integer ID into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
