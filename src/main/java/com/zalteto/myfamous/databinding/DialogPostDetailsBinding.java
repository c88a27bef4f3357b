/*
 * Binds the views of the post-details dialog layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.dialog_post_details, adds it to a parent if asked, and hands it to bind. bind looks up
 * each of the seventeen required child views by id and passes them, with the root, to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled object, so
 * every public field of a returned binding is non-null. The root view must be a LinearLayout.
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

/**
 * Instances hold fixed references only; the class keeps no other state and reads nothing back from
 * the views after binding.
 */
public final class DialogPostDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvComment;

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

  @NonNull
  public final RecyclerView rvComments;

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
   * The binding only holds this library view; it configures nothing on it.
   */
  @NonNull
  public final FullscreenVideoView videoView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogPostDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView imvBack, @NonNull ImageView imvComment,
      @NonNull CircularImageView imvLoginUser, @NonNull ImageView imvShare,
      @NonNull ImageView imvTimeline, @NonNull CircularImageView imvUser,
      @NonNull Toolbar linearTitle, @NonNull RecyclerView rvComments, @NonNull LikeButton starButton,
      @NonNull TextView tvAddComment, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTimelineContent, @NonNull TextView tvTimelineDate,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUser,
      @NonNull FullscreenVideoView videoView) {
    this.rootView = rootView;
    this.etComment = etComment;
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

  /**
   * Returns the same LinearLayout given to bind, narrowed from the View type that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout attributes of the root are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static DialogPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes LayoutInflater return the layout's own root
    // rather than the parent, while a given parent still supplies layout parameters; bind relies
    // on receiving that root.
    View root = inflater.inflate(R.layout.dialog_post_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and reports only the first one missing; findViewById searches
   * rootView and all of its descendants, so a view nested at any depth is found.
   */
  @NonNull
  public static DialogPostDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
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
      FullscreenVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type fails here with a
      // ClassCastException, even when all children were found.
      return new DialogPostDetailsBinding((LinearLayout) rootView, etComment, imvBack, imvComment,
          imvLoginUser, imvShare, imvTimeline, imvUser, linearTitle, rvComments, starButton,
          tvAddComment, tvLikeNum, tvTimelineContent, tvTimelineDate, tvToolbarTitle, tvUser,
          videoView);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zalteto.myfamous:id/et_comment" when the comment box is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it means the tree passed in
    // does not contain every id this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
