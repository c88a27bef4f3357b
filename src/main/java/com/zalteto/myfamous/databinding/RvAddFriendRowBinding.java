/*
 * Binds an rv_add_friend_row layout: a LinearLayout root with a circular profile image, an add
 * label, name and tag labels and a divider view. Inflating from the layout resource and then
 * calling bind produces a binding whose five child fields are all non-null. bind can also be
 * called on a row view that already exists. A missing child stops bind at once with a
 * NullPointerException naming that child's ID.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

public final class RvAddFriendRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularImageView from the shapeimageview library, so bind casts the found view to
   * that class.
   */
  @NonNull
  public final CircularImageView imvFamous;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFamousTag;

  /**
   * Kept as a plain View, so its lookup needs no cast and any view type with the view_line ID is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private RvAddFriendRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imvFamous, @NonNull TextView tvAdd,
      @NonNull TextView tvFamousName, @NonNull TextView tvFamousTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.tvAdd = tvAdd;
    this.tvFamousName = tvFamousName;
    this.tvFamousTag = tvFamousTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAddFriendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAddFriendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns this row's root. The addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_add_friend_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAddFriendRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups go in the order imv_famous, tv_add, tv_famous_name, tv_famous_tag, view_line, so a
    // row missing both tv_add and view_line reports tv_add.
    missingId: {
      id = R.id.imv_famous;
      CircularImageView imvFamous = (CircularImageView) rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = (TextView) rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      id = R.id.tv_famous_tag;
      TextView tvFamousTag = (TextView) rootView.findViewById(id);
      if (tvFamousTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only the root cast remains here; a root that is not a LinearLayout throws
      // ClassCastException.
      return new RvAddFriendRowBinding((LinearLayout) rootView, imvFamous, tvAdd, tvFamousName,
          tvFamousTag, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
