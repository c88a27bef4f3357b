/*
 * Binds the dialog_add_brands_options layout. inflate builds the tree and hands the root to bind,
 * which resolves a cancel text, a LinearLayout with the ID dismiss, an AvatarView from the avvylib
 * library, and two text views. bind stores them with the RelativeLayout root. The first absent ID
 * stops binding with a NullPointerException that carries its resource name.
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

public final class DialogAddBrandsOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final AvatarView image;

  @NonNull
  public final TextView tvAddFindMe;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after all five views were found; each field is therefore non-null.
   */
  private DialogAddBrandsOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout dismiss, @NonNull AvatarView image,
      @NonNull TextView tvAddFindMe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dismiss = dismiss;
    this.image = image;
    this.tvAddFindMe = tvAddFindMe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBrandsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBrandsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root without adding it; with
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_add_brands_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBrandsOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The order btn_cancel, dismiss, image, tv_add_find_me, tv_name decides which ID is reported
    // when several are missing, because id is overwritten just before each lookup.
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
      // findViewById is generic, so a view with the ID image that is not an AvatarView fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      AvatarView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_add_find_me;
      TextView tvAddFindMe = rootView.findViewById(id);
      if (tvAddFindMe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DialogAddBrandsOptionsBinding((RelativeLayout) rootView, btnCancel, dismiss, image,
          tvAddFindMe, tvName);
    }
    // Example: a layout without tv_add_find_me breaks out with id at R.id.tv_add_find_me, so the
    // message ends with its resource name, and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
