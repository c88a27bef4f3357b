/*
 * Binds the rv_timeline_list_row layout: a LinearLayout root with ten required child views, namely
 * four image views, a LikeButton and five TextViews. Either inflate overload creates the view tree
 * and passes its root to bind. bind checks the ten IDs in a fixed order and stops at the first one
 * missing. Only a fully bound object is returned, so every public field can be used without a null
 * check.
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

import xyz.schwaab.avvylib.AvatarView;

public final class RvTimelineListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final ImageView imvTimeline;

  @NonNull
  public final AvatarView imvUser;

  @NonNull
  public final ImageView imvVideo;

  /**
   * A LikeButton from com.like, looked up under R.id.star_button.
   */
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

  @NonNull
  public final TextView tvUser;

  private RvTimelineListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvShare,
      @NonNull ImageView imvTimeline, @NonNull AvatarView imvUser, @NonNull ImageView imvVideo,
      @NonNull LikeButton starButton, @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTimelineContent, @NonNull TextView tvTimelineDate,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imvShare = imvShare;
    this.imvTimeline = imvTimeline;
    this.imvUser = imvUser;
    this.imvVideo = imvVideo;
    this.starButton = starButton;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvTimelineContent = tvTimelineContent;
    this.tvTimelineDate = tvTimelineDate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTimelineListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTimelineListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_timeline_list_row, parent, false);
    // The view is added only after inflation, so parent serves just for layout parameters unless
    // attachToParent is true. In that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTimelineListRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // All ten lookups share one id variable. For example, if star_button is the first null, id
    // equals R.id.star_button at the break, and the views after it are never searched.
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

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. Several neighbouring
      // parameters share the TextView or ImageView type, so a swap would still compile.
      return new RvTimelineListRowBinding((LinearLayout) rootView, imvShare, imvTimeline, imvUser,
          imvVideo, starButton, tvCommentNum, tvLikeNum, tvTimelineContent, tvTimelineDate, tvUser);
    }
    // Runs only after a break. The thrown NullPointerException carries the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
