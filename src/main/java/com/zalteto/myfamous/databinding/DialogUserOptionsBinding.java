/*
 * Wraps the dialog_user_options layout, rooted in a RelativeLayout, and exposes eight children:
 * add, cancel and remove TextViews, a LinearLayout with id dismiss, an AvatarView, and block, mute
 * and name TextViews. Both inflate overloads route the new root through bind, which looks up every
 * child by id and builds the binding only when all eight exist. A missing child makes bind throw a
 * NullPointerException naming it.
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

public final class DialogUserOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRemove;

  /**
   * A LinearLayout under id dismiss; the binding exposes it without attaching any click behavior.
   */
  @NonNull
  public final LinearLayout dismiss;

  /**
   * Typed as the AvatarView from the avvylib library, so the image id in the layout must resolve
   * to that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AvatarView image;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  /**
   * Private so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private DialogUserOptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnCancel, @NonNull TextView btnRemove, @NonNull LinearLayout dismiss,
      @NonNull AvatarView image, @NonNull TextView tvBlock, @NonNull TextView tvMute,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.dismiss = dismiss;
    this.image = image;
    this.tvBlock = tvBlock;
    this.tvMute = tvMute;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the RelativeLayout root; when
    // attachToParent is true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOptionsBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Eight lookups in field order; for example, if btn_add, btn_cancel and btn_remove are found
    // but dismiss is absent, id becomes R.id.dismiss and the remaining four ids are never
    // searched.
    missingId: {
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        id = R.id.btn_add;
        break missingId;
      }

      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      TextView btnRemove = rootView.findViewById(R.id.btn_remove);
      if (btnRemove == null) {
        id = R.id.btn_remove;
        break missingId;
      }

      LinearLayout dismiss = rootView.findViewById(R.id.dismiss);
      if (dismiss == null) {
        id = R.id.dismiss;
        break missingId;
      }

      AvatarView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView tvBlock = rootView.findViewById(R.id.tv_block);
      if (tvBlock == null) {
        id = R.id.tv_block;
        break missingId;
      }

      TextView tvMute = rootView.findViewById(R.id.tv_mute);
      if (tvMute == null) {
        id = R.id.tv_mute;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The root must itself be a RelativeLayout, matching the getRoot return type, or this cast
      // throws ClassCastException.
      return new DialogUserOptionsBinding((RelativeLayout) rootView, btnAdd, btnCancel, btnRemove,
          dismiss, image, tvBlock, tvMute, tvName);
    }
    // id is set on every break path, so it is always defined here; getResourceName supplies the
    // readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
