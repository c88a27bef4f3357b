/*
 * Wraps the media_item_view layout, a RelativeLayout holding one thumbnail ImageView, mMediaThumb.
 * inflate creates the tree, and bind looks up mMediaThumb. bind returns a binding that holds it,
 * or throws NullPointerException naming the missing ID.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class MediaItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mMediaThumb;

  private MediaItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mMediaThumb) {
    this.rootView = rootView;
    this.mMediaThumb = mMediaThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater. Callers that have a
    // container should use the three-argument overload so the root's layout attributes are
    // honoured.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is required, so the label is left either right after a successful lookup or
    // through the single break.
    missingId: {
      id = R.id.mMediaThumb;
      ImageView mMediaThumb = rootView.findViewById(id);
      if (mMediaThumb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MediaItemViewBinding((RelativeLayout) rootView, mMediaThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
