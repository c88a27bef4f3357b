/*
 * Keeps direct references to the four views of a row: an AvatarView image, a LinearLayout and two
 * text views. inflate inflates the layout and then calls bind on the new root; callers that
 * already hold a root call bind directly. bind searches for the children in the order img_user,
 * linear_unblock, tv_cancel, tv_name and throws at the first one it can't find, so any binding it
 * returns has all four fields set.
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

import xyz.schwaab.avvylib.AvatarView;

public final class RvBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imgUser;

  /**
   * A nested LinearLayout inside the row, distinct from the root.
   */
  @NonNull
  public final LinearLayout linearUnblock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  private RvBlockedUsersBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imgUser,
      @NonNull LinearLayout linearUnblock, @NonNull TextView tvCancel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.linearUnblock = linearUnblock;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The row root that was given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RvBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the row itself, while parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.rv_blocked_users, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBlockedUsersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks to the throw below with id still naming that view; for example, if
    // tv_cancel is missing, img_user and linear_unblock have already been found, tv_name is never
    // searched, and the message names tv_cancel.
    missingId: {
      id = R.id.img_user;
      AvatarView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_unblock;
      LinearLayout linearUnblock = rootView.findViewById(id);
      if (linearUnblock == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvBlockedUsersBinding((LinearLayout) rootView, imgUser, linearUnblock, tvCancel,
          tvName);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
