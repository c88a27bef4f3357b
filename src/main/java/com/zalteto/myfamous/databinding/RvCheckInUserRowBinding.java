/*
 * Keeps references to a row's AvatarView, a second ImageView and three text views, so callers can
 * fill the row without repeated lookups. inflate inflates the layout and passes its root to bind,
 * and bind can also be called directly on a root that already exists. bind searches imv_famous,
 * imv_option, tv_check_in, tv_famous_name and tv_followers_num in that order and throws at the
 * first one not found, so every field of a returned binding is non-null.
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

public final class RvCheckInUserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the plain check-in row, imv_famous here is an AvatarView.
   */
  @NonNull
  public final AvatarView imvFamous;

  @NonNull
  public final ImageView imvOption;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFollowersNum;

  private RvCheckInUserRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvFamous,
      @NonNull ImageView imvOption, @NonNull TextView tvCheckIn, @NonNull TextView tvFamousName,
      @NonNull TextView tvFollowersNum) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.imvOption = imvOption;
    this.tvCheckIn = tvCheckIn;
    this.tvFamousName = tvFamousName;
    this.tvFollowersNum = tvFollowersNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static RvCheckInUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCheckInUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the row itself; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.rv_check_in_user_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCheckInUserRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break goes straight to the throw with id naming the missing view; for example, if
    // tv_followers_num alone is missing, all four earlier lookups succeed and the error names
    // tv_followers_num.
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

      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      id = R.id.tv_followers_num;
      TextView tvFollowersNum = rootView.findViewById(id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RvCheckInUserRowBinding((LinearLayout) rootView, imvFamous, imvOption, tvCheckIn,
          tvFamousName, tvFollowersNum);
    }
    // Maps the id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
