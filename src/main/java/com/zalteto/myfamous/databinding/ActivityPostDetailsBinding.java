/*
 * Binds the activity_post_details layout, which has a LinearLayout root and nineteen child views.
 * These include a comment field, several images, two circular images, a toolbar, a comment list, a
 * like button, five text views and a full-screen video view. Both inflate methods forward the new
 * tree to bind. bind resolves every id in alphabetical field order and hands them all to the
 * private constructor. If any lookup returns null, bind aborts with a NullPointerException naming
 * that id, so every public field of a returned binding is non-null.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.like.LikeButton;
import com.zalteto.myfamous.R;

public final class ActivityPostDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvComment;

  /**
   * Typed as the library's CircularImageView. bind's assignment casts the found view to it, so the
   * layout element under imv_login_user must be that class.
   */
  @NonNull
  public final CircularImageView imvLoginUser;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final ImageView imvTimeline;

  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final Toolbar linearTitle;

  /**
   * The RecyclerView instance from the layout. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvComments;

  /**
   * The LikeButton from the com.like library, found by the star_button id and cast to that type in
   * bind.
   */
  @NonNull
  public final LikeButton starButton;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTimelineContent;

  @NonNull
  public final TextView tvTimelineDate;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * The FullscreenVideoView from the bg.devlabs library. It is only looked up and stored here; no
   * playback setup happens in this class.
   */
  @NonNull
  public final FullscreenVideoView videoView;

  /**
   * Private, with parameters in the same order that bind passes its locals. Reordering either side
   * without the other would silently swap fields of the same type, such as the five TextViews.
   */
  private ActivityPostDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView imgOption, @NonNull ImageView imvBack, @NonNull ImageView imvComment,
      @NonNull CircularImageView imvLoginUser, @NonNull ImageView imvShare,
      @NonNull ImageView imvTimeline, @NonNull CircularImageView imvUser,
      @NonNull Toolbar linearTitle, @NonNull RecyclerView rvComments, @NonNull LikeButton starButton,
      @NonNull TextView tvAddComment, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTimelineContent, @NonNull TextView tvTimelineDate,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUser,
      @NonNull FullscreenVideoView videoView) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgOption = imgOption;
    this.imvBack = imvBack;
    this.imvComment = imvComment;
    this.imvLoginUser = imvLoginUser;
    this.imvShare = imvShare;
    this.imvTimeline = imvTimeline;
    this.imvUser = imvUser;
    this.linearTitle = linearTitle;
    this.rvComments = rvComments;
    this.starButton = starButton;
    this.tvAddComment = tvAddComment;
    this.tvLikeNum = tvLikeNum;
    this.tvTimelineContent = tvTimelineContent;
    this.tvTimelineDate = tvTimelineDate;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUser = tvUser;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root comes back with no parent attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching is done only by the explicit addView below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id checked. When several views are missing, the earliest one in this sequence is
      // the one reported.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      ImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_login_user;
      // Cast to CircularImageView on assignment. An ordinary ImageView under imv_login_user would
      // throw ClassCastException here instead of breaking to the missing-id path.
      CircularImageView imvLoginUser = rootView.findViewById(id);
      if (imvLoginUser == null) {
        break missingId;
      }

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
      CircularImageView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.linear_title;
      Toolbar linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.star_button;
      // Cast to LikeButton. Like every lookup here, it searches the whole subtree under rootView,
      // not only direct children.
      LikeButton starButton = rootView.findViewById(id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = rootView.findViewById(id);
      if (tvAddComment == null) {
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

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The last check. If only videoView is absent, the eighteen views before it are found but
      // discarded when the exception is thrown.
      FullscreenVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all nineteen views exist. The cast requires the layout's root element to
      // be a LinearLayout.
      return new ActivityPostDetailsBinding((LinearLayout) rootView, etComment, imgOption, imvBack,
          imvComment, imvLoginUser, imvShare, imvTimeline, imvUser, linearTitle, rvComments,
          starButton, tvAddComment, tvLikeNum, tvTimelineContent, tvTimelineDate, tvToolbarTitle,
          tvUser, videoView);
    }
    // Builds a readable message from id, which still holds the id of the lookup that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
