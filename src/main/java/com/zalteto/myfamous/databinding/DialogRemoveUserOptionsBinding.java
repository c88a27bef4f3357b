/*
 * Binds the remove-user options dialog layout to a RelativeLayout root and four child views: a
 * cancel text, a dismiss LinearLayout, an AvatarView under the id imv_story, and a name text.
 * inflate builds R.layout.dialog_remove_user_options and passes the tree to bind. bind returns a
 * binding only after all four lookups succeed.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

/**
 * Unlike the options2 and brands variants, it has no tv_remove_find_me view and binds its
 * AvatarView from imv_story rather than image.
 */
public final class DialogRemoveUserOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final AvatarView imvStory;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind supplies arguments that are already checked for null.
   */
  private DialogRemoveUserOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout dismiss, @NonNull AvatarView imvStory,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dismiss = dismiss;
    this.imvStory = imvStory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveUserOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveUserOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_user_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveUserOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.imv_story;
      AvatarView imvStory = rootView.findViewById(id);
      if (imvStory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogRemoveUserOptionsBinding((RelativeLayout) rootView, btnCancel, dismiss,
          imvStory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without the avatar yields "Missing required view with ID:
    // com.zalteto.myfamous:id/imv_story".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
