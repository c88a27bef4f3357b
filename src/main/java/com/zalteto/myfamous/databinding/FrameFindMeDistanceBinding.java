/*
 * Binds the find-me distance frame, a RelativeLayout root holding two AvatarView avatars and a
 * distance TextView. The inflate overloads inflate R.layout.frame_find_me_distance and hand the
 * root to bind. bind looks up the three views in order and builds a binding whose fields do not
 * change. The first missing ID ends binding with a NullPointerException that names it.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

/**
 * Provide direct access to all views that have an ID in the inflated layout.
 * A convenience class for inflating, binding and attaching
 * the inflated layout into the specified view group.
 */
public final class FrameFindMeDistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Avatar found by R.id.current_user and cast to the AvatarView type from the avvylib library.
   */
  @NonNull
  public final AvatarView currentUser;

  @NonNull
  public final AvatarView otherUser;

  @NonNull
  public final TextView tvDistance;

  private FrameFindMeDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView currentUser, @NonNull AvatarView otherUser, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.currentUser = currentUser;
    this.otherUser = otherUser;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameFindMeDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is inflated detached
   * and then added with parent.addView.
   */
  @NonNull
  public static FrameFindMeDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_find_me_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameFindMeDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as the single exit for a missing view. id holds the last ID tried, so
    // after a break it is the absent one; for example, other_user when only current_user was
    // found.
    missingId: {
      id = R.id.current_user;
      AvatarView currentUser = (AvatarView) rootView.findViewById(id);
      if (currentUser == null) {
        break missingId;
      }

      id = R.id.other_user;
      AvatarView otherUser = (AvatarView) rootView.findViewById(id);
      if (otherUser == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three child lookups have
      // succeeded.
      return new FrameFindMeDistanceBinding((RelativeLayout) rootView, currentUser, otherUser,
          tvDistance);
    }
    // Resolves the missing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
