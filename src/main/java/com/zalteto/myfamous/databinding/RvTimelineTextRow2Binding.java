/*
 * Binds the rv_timeline_text_row2 layout, whose root view is its only view: an ImageView. bind
 * casts that root rather than searching for a child, so rootView and imvTimeline are the same
 * object.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class RvTimelineTextRow2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imvTimeline;

  private RvTimelineTextRow2Binding(@NonNull ImageView rootView, @NonNull ImageView imvTimeline) {
    this.rootView = rootView;
    this.imvTimeline = imvTimeline;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTimelineTextRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTimelineTextRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_timeline_text_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTimelineTextRow2Binding bind(@NonNull View rootView) {
    // No ID lookup happens here, so the only check is that a view was passed at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView imvTimeline = (ImageView) rootView;

    // The same reference fills both fields.
    return new RvTimelineTextRow2Binding((ImageView) rootView, imvTimeline);
  }
}
