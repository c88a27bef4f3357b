/*
 * Wraps the rv_profile_timeline_text_row2 layout, whose root is a plain ImageView, as a typed
 * binding. inflate builds the view and passes it to bind, which checks for null and casts. With a
 * single view, rootView and imvTimeline are the same object.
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

/**
 * A view binding for the {@link android.widget.ImageView} in the
 * {@code rv_profile_timeline_text_row2.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvProfileTimelineTextRow2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imvTimeline;

  private RvProfileTimelineTextRow2Binding(@NonNull ImageView rootView,
      @NonNull ImageView imvTimeline) {
    this.rootView = rootView;
    this.imvTimeline = imvTimeline;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProfileTimelineTextRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProfileTimelineTextRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the ImageView itself, not parent, is returned for bind; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.rv_profile_timeline_text_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProfileTimelineTextRow2Binding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding from holding
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imvTimeline = (ImageView) rootView;

    return new RvProfileTimelineTextRow2Binding((ImageView) rootView, imvTimeline);
  }
}
