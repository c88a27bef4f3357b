/*
 * Binds the rv_my_family_row layout to six typed fields: the root, an avatar, an option icon and
 * chat, name and tag labels. inflate turns the layout resource into a view tree, attaches it when
 * asked, and delegates to bind, which finds each child once by ID. The lookups run in a fixed
 * order, and the first null ends them with a NullPointerException naming that ID. Otherwise every
 * field is set exactly once in the private constructor.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class RvMyFamilyRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without widening to View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvFamous;

  @NonNull
  public final ImageView imvOption;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFamousTag;

  private RvMyFamilyRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvFamous,
      @NonNull ImageView imvOption, @NonNull TextView tvChat, @NonNull TextView tvFamousName,
      @NonNull TextView tvFamousTag) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.imvOption = imvOption;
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
  public static RvMyFamilyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyFamilyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the row itself; the parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.rv_my_family_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyFamilyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_famous;
      AvatarView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      // imv_option is a plain ImageView while imv_famous is an AvatarView; a view of another class
      // at either ID throws ClassCastException at assignment.
      id = R.id.imv_option;
      ImageView imvOption = rootView.findViewById(id);
      if (imvOption == null) {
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

      // Reached only when all five lookups returned non-null.
      return new RvMyFamilyRowBinding((LinearLayout) rootView, imvFamous, imvOption, tvChat,
          tvFamousName, tvFamousTag);
    }
    // id is whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
