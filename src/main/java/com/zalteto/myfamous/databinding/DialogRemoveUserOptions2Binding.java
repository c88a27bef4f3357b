/*
 * Binds the second remove-user options dialog layout, R.layout.dialog_remove_user_options2, to a
 * RelativeLayout root and five child views. Control flows from inflate to bind. bind resolves
 * btn_cancel, dismiss, image, tv_name and tv_remove_find_me in that order and throws on the first
 * one it cannot find.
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
 * Same id set as DialogRemoveBrandsOptionsBinding; each class binds only its own layout resource.
 */
public final class DialogRemoveUserOptions2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final AvatarView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveFindMe;

  /**
   * Called only by bind, after each lookup has succeeded.
   */
  private DialogRemoveUserOptions2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout dismiss, @NonNull AvatarView image,
      @NonNull TextView tvName, @NonNull TextView tvRemoveFindMe) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dismiss = dismiss;
    this.image = image;
    this.tvName = tvName;
    this.tvRemoveFindMe = tvRemoveFindMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveUserOptions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveUserOptions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root; the attach, when asked, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_user_options2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveUserOptions2Binding bind(@NonNull View rootView) {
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

      id = R.id.image;
      AvatarView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove_find_me;
      TextView tvRemoveFindMe = rootView.findViewById(id);
      if (tvRemoveFindMe == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other types throw ClassCastException.
      return new DialogRemoveUserOptions2Binding((RelativeLayout) rootView, btnCancel, dismiss,
          image, tvName, tvRemoveFindMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing resource, for example
    // "com.zalteto.myfamous:id/tv_remove_find_me".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
