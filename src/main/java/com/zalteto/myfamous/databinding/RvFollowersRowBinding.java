/*
 * Maps a followers row's avatar, name and follow label to typed fields looked up once. The inflate
 * overloads create the row, attach it to a parent only on request, and pass it to bind. bind
 * searches the root and its descendants with findViewById for imv_famous, tv_famous_name and
 * tv_follow in turn. A layout lacking any of them fails at once with a NullPointerException naming
 * it.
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

public final class RvFollowersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFollow;

  private RvFollowersRowBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView imvFamous, @NonNull TextView tvFamousName, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.tvFamousName = tvFamousName;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFollowersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFollowersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row's layout parameters are resolved against it, while false
    // keeps root as the row view.
    View root = inflater.inflate(R.layout.rv_followers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFollowersRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_famous;
      AvatarView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      // Example: a layout with imv_famous and tv_famous_name but no tv_follow reaches this break
      // with id set to R.id.tv_follow.
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException rather than the
      // NullPointerException used for missing children.
      return new RvFollowersRowBinding((LinearLayout) rootView, imvFamous, tvFamousName, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
