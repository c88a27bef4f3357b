/*
 * Binds the fragment_story_view layout, whose ten required views include three of library types,
 * AvatarView, StoriesProgressView and FullscreenVideoView, alongside platform widgets. inflate
 * creates the tree and delegates to bind. bind looks views up in field order and builds the
 * instance through the private constructor only when every one is found. The root must be a
 * RelativeLayout, and a missing view raises a NullPointerException naming its id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.zalteto.myfamous.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import xyz.schwaab.avvylib.AvatarView;

public final class FragmentStoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvStoryView;

  @NonNull
  public final AvatarView imvUser;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final StoriesProgressView progressStories;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * relativeUser has the same type as the root but is a distinct view, found by its own id.
   */
  @NonNull
  public final RelativeLayout relativeUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FullscreenVideoView videoStoryView;

  private FragmentStoryViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull ImageView imvStoryView, @NonNull AvatarView imvUser,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull StoriesProgressView progressStories, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeUser, @NonNull TextView tvUserName,
      @NonNull FullscreenVideoView videoStoryView) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvStoryView = imvStoryView;
    this.imvUser = imvUser;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.progressStories = progressStories;
    this.progressbar = progressbar;
    this.relativeUser = relativeUser;
    this.tvUserName = tvUserName;
    this.videoStoryView = videoStoryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it. Attaching is left to the
    // explicit addView below, so the view handed to bind is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the
    // block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = rootView.findViewById(id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_story_view;
      ImageView imvStoryView = rootView.findViewById(id);
      if (imvStoryView == null) {
        break missingId;
      }

      id = R.id.imv_user;
      AvatarView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout linearLeft = rootView.findViewById(id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = rootView.findViewById(id);
      if (linearRight == null) {
        break missingId;
      }

      // Library view types are checked the same way as platform ones: a view under this id of
      // another class fails the assignment with ClassCastException.
      id = R.id.progress_stories;
      StoriesProgressView progressStories = rootView.findViewById(id);
      if (progressStories == null) {
        break missingId;
      }

      // progressbar and progress_stories are separate ids and separate views, one a platform
      // ProgressBar and the other a StoriesProgressView.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.relative_user;
      RelativeLayout relativeUser = rootView.findViewById(id);
      if (relativeUser == null) {
        break missingId;
      }

      // tv_user_name is also used by the settings layout. R.id holds one constant per name, and
      // the lookup is limited to this rootView's tree, so each binding finds its own view.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.video_story_view;
      FullscreenVideoView videoStoryView = rootView.findViewById(id);
      if (videoStoryView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the RelativeLayout cast is the one check not
      // made by id.
      return new FragmentStoryViewBinding((RelativeLayout) rootView, imvClose, imvStoryView,
          imvUser, linearLeft, linearRight, progressStories, progressbar, relativeUser, tvUserName,
          videoStoryView);
    }
    // Reached only through a break, with id holding the first absent view's id. For example, if
    // linear_left is missing, linear_right and every view after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
