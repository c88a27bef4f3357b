/*
 * Binds the rv_vip_famous_row layout: an AvatarView and three TextViews inside a LinearLayout
 * root. inflate creates the tree and calls bind, which looks up the four IDs in order. bind throws
 * a NullPointerException naming the first one missing, and otherwise returns an instance whose
 * fields are all non-null.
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

public final class RvVipFamousRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowersNum;

  private RvVipFamousRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvFamous,
      @NonNull TextView tvFamousName, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowersNum) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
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
  public static RvVipFamousRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached; callers add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVipFamousRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    View root = inflater.inflate(R.layout.rv_vip_famous_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVipFamousRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order imv_famous, tv_famous_name, tv_follow, tv_followers_num. For
    // example, with only tv_follow absent, the first two lookups succeed and the message names
    // tv_follow.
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
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followers_num;
      TextView tvFollowersNum = rootView.findViewById(id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      return new RvVipFamousRowBinding((LinearLayout) rootView, imvFamous, tvFamousName, tvFollow,
          tvFollowersNum);
    }
    // Reached only by a break. id holds the missing view's ID, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
