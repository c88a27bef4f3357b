/*
 * Binds the rv_profile_timeline_grid_row layout, a RelativeLayout with a rounded timeline image, a
 * video image and a content TextView, to typed fields. inflate builds the tree and passes its root
 * to bind. bind looks up the three children in order and constructs the binding only once all are
 * found. A missing child ends the lookup with a NullPointerException naming its id.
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

/**
 * A view binding for the {@link android.widget.RelativeLayout} in the
 * {@code rv_profile_timeline_grid_row.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvProfileTimelineGridRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imvTimeline;

  @NonNull
  public final ImageView imvVideo;

  @NonNull
  public final TextView tvTimelineContent;

  private RvProfileTimelineGridRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imvTimeline, @NonNull ImageView imvVideo,
      @NonNull TextView tvTimelineContent) {
    this.rootView = rootView;
    this.imvTimeline = imvTimeline;
    this.imvVideo = imvVideo;
    this.tvTimelineContent = tvTimelineContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProfileTimelineGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProfileTimelineGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the RelativeLayout itself, which bind casts. Parent
    // only supplies layout params, and addView attaches the row afterwards when asked.
    View root = inflater.inflate(R.layout.rv_profile_timeline_grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProfileTimelineGridRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run imv_timeline, imv_video, then tv_timeline_content. If imv_video is missing, id
    // still holds R.id.imv_video at the break, and tv_timeline_content is never checked.
    missingId: {
      id = R.id.imv_timeline;
      RoundedImageView imvTimeline = rootView.findViewById(id);
      if (imvTimeline == null) {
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

      return new RvProfileTimelineGridRowBinding((RelativeLayout) rootView, imvTimeline, imvVideo,
          tvTimelineContent);
    }
    // getResourceName renders the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
