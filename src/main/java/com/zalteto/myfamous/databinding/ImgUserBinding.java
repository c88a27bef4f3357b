package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public final class ImgUserBinding implements ViewBinding {
  @NonNull
  private final AvatarView rootView;

  /**
   * The same object as rootView, because the layout's root is the avatar itself. imvUser and
   * getRoot() return one view.
   */
  @NonNull
  public final AvatarView imvUser;

  private ImgUserBinding(@NonNull AvatarView rootView, @NonNull AvatarView imvUser) {
    this.rootView = rootView;
    this.imvUser = imvUser;
  }

  @Override
  @NonNull
  public AvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgUserBinding bind(@NonNull View rootView) {
    // No findViewById runs here and casting null succeeds, so without this check a null would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AvatarView fails here with ClassCastException.
    AvatarView imvUser = (AvatarView) rootView;

    return new ImgUserBinding((AvatarView) rootView, imvUser);
  }
}
