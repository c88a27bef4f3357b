/*
 * Binds the dialog_brands_options layout to typed fields: add, cancel and remove TextViews, a
 * dismiss LinearLayout, an AvatarView image and a name TextView, under a RelativeLayout root.
 * Callers inflate it through either inflate overload or pass an existing root to bind, and every
 * path ends in bind. bind resolves the six children in a fixed order and only calls the private
 * constructor when all were found, so no field of a returned binding is null. The first missing
 * child stops the lookups and is reported by resource name in a NullPointerException.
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

public final class DialogBrandsOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final LinearLayout dismiss;

  /**
   * Typed as AvatarView from the avvylib library, so the layout entry with id image must be that
   * view class for the cast in bind to succeed.
   */
  @NonNull
  public final AvatarView image;

  @NonNull
  public final TextView tvName;

  private DialogBrandsOptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnCancel, @NonNull TextView btnRemove, @NonNull LinearLayout dismiss,
      @NonNull AvatarView image, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.dismiss = dismiss;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params at this point; the root is attached solely
    // by the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brands_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandsOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Six lookups run in order from btn_add to tv_name; if image and tv_name are both missing, the
    // block breaks at image and tv_name is never searched.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = (TextView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = (TextView) rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than breaking if a view with this id exists but
      // is not an AvatarView.
      id = R.id.image;
      AvatarView image = (AvatarView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast ties bind to this layout's root type; a root of another type ends
      // in ClassCastException.
      return new DialogBrandsOptionsBinding((RelativeLayout) rootView, btnAdd, btnCancel, btnRemove,
          dismiss, image, tvName);
    }
    // Only reachable by a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
