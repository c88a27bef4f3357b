/*
 * Holds typed references to the views of the profile story viewer layout, among them a stories
 * progress bar, an image view and a full-screen video view. inflate builds
 * R.layout.fragment_profile_story_view and passes its root to bind. bind looks up each required
 * view by ID and only then calls the private constructor, so every field is non-null once an
 * instance exists. The first view not found ends binding with an exception that names its ID.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import com.zalteto.myfamous.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class FragmentProfileStoryViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final fields assigned once by the constructor; a binding keeps referring to the views it was
   * created with.
   */
  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvStoryView;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final StoriesProgressView progressStories;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativeUser;

  @NonNull
  public final FullscreenVideoView videoStoryView;

  private FragmentProfileStoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull ImageView imvStoryView,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull StoriesProgressView progressStories, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout relativeUser, @NonNull FullscreenVideoView videoStoryView) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvStoryView = imvStoryView;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.progressStories = progressStories;
    this.progressbar = progressbar;
    this.relativeUser = relativeUser;
    this.videoStoryView = videoStoryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the layout
    // root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStoryViewBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id holding the absent ID. For instance, if only
    // progress_stories is missing, the views after it are never searched, and the message names
    // progress_stories.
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

      id = R.id.progress_stories;
      StoriesProgressView progressStories = rootView.findViewById(id);
      if (progressStories == null) {
        break missingId;
      }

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

      id = R.id.video_story_view;
      FullscreenVideoView videoStoryView = rootView.findViewById(id);
      if (videoStoryView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentProfileStoryViewBinding((RelativeLayout) rootView, imvClose, imvStoryView,
          linearLeft, linearRight, progressStories, progressbar, relativeUser, videoStoryView);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
