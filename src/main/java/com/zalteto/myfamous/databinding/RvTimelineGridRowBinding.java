/*
 * Binds the rv_timeline_grid_row layout, whose root is a RelativeLayout, to five typed child
 * views: a RoundedImageView, an AvatarView, a plain ImageView and two TextViews. inflate creates
 * the tree and calls bind. bind looks up each child by ID in a fixed order and builds the instance
 * only when all five are present. getRoot returns the RelativeLayout, which is the view a caller
 * adds to a container.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class RvTimelineGridRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imvTimeline;

  @NonNull
  public final AvatarView imvUser;

  @NonNull
  public final ImageView imvVideo;

  @NonNull
  public final TextView tvTimelineContent;

  @NonNull
  public final TextView tvUser;

  private RvTimelineGridRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imvTimeline, @NonNull AvatarView imvUser,
      @NonNull ImageView imvVideo, @NonNull TextView tvTimelineContent, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imvTimeline = imvTimeline;
    this.imvUser = imvUser;
    this.imvVideo = imvVideo;
    this.tvTimelineContent = tvTimelineContent;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, so changes made through it show
    // in the displayed row.
    return rootView;
  }

  @NonNull
  public static RvTimelineGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTimelineGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation take layout parameters from it, while false leaves the add to
    // the explicit attachToParent check below.
    View root = inflater.inflate(R.layout.rv_timeline_grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTimelineGridRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order imv_timeline, imv_user, imv_video, tv_timeline_content, tv_user.
    // The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.imv_timeline;
      RoundedImageView imvTimeline = rootView.findViewById(id);
      if (imvTimeline == null) {
        break missingId;
      }

      id = R.id.imv_user;
      AvatarView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.imv_video;
      ImageView imvVideo = rootView.findViewById(id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.tv_timeline_content;
      TextView tvTimelineContent = rootView.findViewById(id);
      if (tvTimelineContent == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new RvTimelineGridRowBinding((RelativeLayout) rootView, imvTimeline, imvUser, imvVideo,
          tvTimelineContent, tvUser);
    }
    // getResourceName turns the int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
