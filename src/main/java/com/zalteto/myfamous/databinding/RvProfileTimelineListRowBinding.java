/*
 * Binds the rv_profile_timeline_list_row layout, a LinearLayout with share, timeline and video
 * images, a LikeButton and four TextViews, to typed fields. inflate builds the tree and hands its
 * root to bind, which resolves all eight children by id in a fixed order. The first missing child
 * stops the lookup and is reported by resource name in a NullPointerException. As a result, every
 * field of a returned binding refers to a found view.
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

import com.like.LikeButton;
import com.zalteto.myfamous.R;

/**
 * A view binding for the {@link android.widget.LinearLayout} in the
 * {@code rv_profile_timeline_list_row.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvProfileTimelineListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final ImageView imvTimeline;

  @NonNull
  public final ImageView imvVideo;

  @NonNull
  public final LikeButton starButton;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTimelineContent;

  @NonNull
  public final TextView tvTimelineDate;

  /**
   * The constructor is private: bind is its only caller, and bind passes views it has already
   * checked for null.
   */
  private RvProfileTimelineListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvShare, @NonNull ImageView imvTimeline, @NonNull ImageView imvVideo,
      @NonNull LikeButton starButton, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTimelineContent, @NonNull TextView tvTimelineDate) {
    this.rootView = rootView;
    this.imvShare = imvShare;
    this.imvTimeline = imvTimeline;
    this.imvVideo = imvVideo;
    this.starButton = starButton;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvTimelineContent = tvTimelineContent;
    this.tvTimelineDate = tvTimelineDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProfileTimelineListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProfileTimelineListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params for that parent while returning the
    // LinearLayout root. Inflating with attach true would return parent instead, and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.rv_profile_timeline_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProfileTimelineListRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is reassigned before each lookup so the error path knows which view failed. For instance,
    // if star_button is missing after the three images are found, the message names star_button
    // and the text views are never searched.
    missingId: {
      id = R.id.imv_share;
      ImageView imvShare = rootView.findViewById(id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imv_timeline;
      ImageView imvTimeline = rootView.findViewById(id);
      if (imvTimeline == null) {
        break missingId;
      }

      id = R.id.imv_video;
      ImageView imvVideo = rootView.findViewById(id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.star_button;
      LikeButton starButton = rootView.findViewById(id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_timeline_content;
      TextView tvTimelineContent = rootView.findViewById(id);
      if (tvTimelineContent == null) {
        break missingId;
      }

      id = R.id.tv_timeline_date;
      TextView tvTimelineDate = rootView.findViewById(id);
      if (tvTimelineDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new RvProfileTimelineListRowBinding((LinearLayout) rootView, imvShare, imvTimeline,
          imvVideo, starButton, tvCommentNum, tvLikeNum, tvTimelineContent, tvTimelineDate);
    }
    // getResourceName converts the int id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
