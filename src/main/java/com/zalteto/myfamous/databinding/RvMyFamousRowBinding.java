/*
 * Wraps the rv_my_famous_row layout: an avatar, option and star icons, and name, follow and
 * follower-count labels. inflate inflates the row detached, adds it to the parent on request and
 * passes it to bind, which resolves six IDs in declaration order. The first ID that findViewById
 * cannot find stops the chain and is reported by resource name in a NullPointerException. When all
 * are found, the root is cast to LinearLayout and the seven views are stored in final fields.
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

public final class RvMyFamousRowBinding implements ViewBinding {
  /**
   * Private, unlike the children, and read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvFamous;

  @NonNull
  public final ImageView imvOption;

  @NonNull
  public final ImageView imvStar;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowersNum;

  private RvMyFamousRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvFamous,
      @NonNull ImageView imvOption, @NonNull ImageView imvStar, @NonNull TextView tvFamousName,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowersNum) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.imvOption = imvOption;
    this.imvStar = imvStar;
    this.tvFamousName = tvFamousName;
    this.tvFollow = tvFollow;
    this.tvFollowersNum = tvFollowersNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyFamousRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a row with no parent; it stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyFamousRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row itself; with true inflate would return the parent,
    // and the LinearLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.rv_my_famous_row, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyFamousRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_famous;
      AvatarView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.imv_option;
      ImageView imvOption = rootView.findViewById(id);
      if (imvOption == null) {
        break missingId;
      }

      // Example: a layout with imv_famous and imv_option but no imv_star leaves the block here
      // with id set to R.id.imv_star.
      id = R.id.imv_star;
      ImageView imvStar = rootView.findViewById(id);
      if (imvStar == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followers_num;
      TextView tvFollowersNum = rootView.findViewById(id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvMyFamousRowBinding((LinearLayout) rootView, imvFamous, imvOption, imvStar,
          tvFamousName, tvFollow, tvFollowersNum);
    }
    // getResourceName yields the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
