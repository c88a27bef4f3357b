/*
 * Holds typed references to the five child views of the rv_find_my_famous_row layout: an
 * AvatarView and four TextViews. Row construction runs through inflate, which inflates the
 * resource without attaching, adds it to the parent only when asked, and passes it to bind. bind
 * resolves each ID in declaration order. It either throws a NullPointerException naming the first
 * missing one or returns a binding whose fields are all non-null.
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

public final class RvFindMyFamousRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvFamous;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFamousTag;

  /**
   * Fields are final and set once here, so a binding keeps pointing at the same views for its
   * whole life.
   */
  private RvFindMyFamousRowBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView imvFamous, @NonNull TextView tvAdd, @NonNull TextView tvChat,
      @NonNull TextView tvFamousName, @NonNull TextView tvFamousTag) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.tvAdd = tvAdd;
    this.tvChat = tvChat;
    this.tvFamousName = tvFamousName;
    this.tvFamousTag = tvFamousTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFindMyFamousRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindMyFamousRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the row itself; true would return the parent, and
    // the LinearLayout cast in bind would then fail.
    View root = inflater.inflate(R.layout.rv_find_my_famous_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindMyFamousRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_famous;
      AvatarView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      // tv_add is checked second: if it and every later view are missing, the message names
      // tv_add, not the later ones.
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      id = R.id.tv_famous_tag;
      TextView tvFamousTag = rootView.findViewById(id);
      if (tvFamousTag == null) {
        break missingId;
      }

      return new RvFindMyFamousRowBinding((LinearLayout) rootView, imvFamous, tvAdd, tvChat,
          tvFamousName, tvFamousTag);
    }
    // Reached only by a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
