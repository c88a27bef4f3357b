package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

/**
 * Provide direct access to all views that have an ID in the inflated layout.
 * A convenience class for inflating, binding and attaching
 * the inflated layout into the specified view group.
 */
public final class FrameBlackBoxCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout has no child views with IDs, so the binding holds only the root.
   */
  private FrameBlackBoxCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBlackBoxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBlackBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_black_box_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBlackBoxCategoryBinding bind(@NonNull View rootView) {
    // No lookup runs here and a cast of null succeeds. Without this check a null root would be
    // stored despite the non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new FrameBlackBoxCategoryBinding((LinearLayout) rootView);
  }
}
