/*
 * Binds the rv_home_friend_row layout, rooted in a RelativeLayout, to a rounded story image, an
 * avatar and a name label. inflate produces the row from its resource and hands it to bind, which
 * looks up imv_story, imv_user and tv_name in that order. Any null lookup sends control out of the
 * labelled block to the error path. The constructor runs only when all three are found.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class RvHomeFriendRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imvStory;

  @NonNull
  public final AvatarView imvUser;

  @NonNull
  public final TextView tvName;

  private RvHomeFriendRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imvStory, @NonNull AvatarView imvUser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvStory = imvStory;
    this.imvUser = imvUser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeFriendRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant, for callers that add the row to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeFriendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_home_friend_row, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but reaching this line with it null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeFriendRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_story;
      // If the view at imv_story is not a RoundedImageView, this assignment throws
      // ClassCastException instead of the missing-view error.
      RoundedImageView imvStory = rootView.findViewById(id);
      if (imvStory == null) {
        break missingId;
      }

      id = R.id.imv_user;
      AvatarView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new RvHomeFriendRowBinding((RelativeLayout) rootView, imvStory, imvUser, tvName);
    }
    // id names whichever of the three lookups came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
