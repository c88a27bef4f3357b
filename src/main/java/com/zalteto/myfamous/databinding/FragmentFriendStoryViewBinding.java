/*
 * Gives typed, final references to the views of the fragment_friend_story_view layout: an image
 * view and a full-screen video view, a stories progress view, a ProgressBar, the user avatar and
 * name with their container, a close image and two side LinearLayouts. The inflate methods inflate
 * the layout and pass its root to bind. bind checks the ten required ids in order and only then
 * calls the private constructor; otherwise it throws with the resource name of the first missing
 * id.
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

public final class FragmentFriendStoryViewBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout relativeUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FullscreenVideoView videoStoryView;

  /**
   * Only bind calls this, after every argument was found non-null.
   */
  private FragmentFriendStoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull ImageView imvStoryView, @NonNull AvatarView imvUser,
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
  public static FragmentFriendStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // The parent only supplies layout params, attaching is done by addView when asked for, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendStoryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before every lookup keeps it pointing at the view that came back null when the
    // block is left by break.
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

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.video_story_view;
      // Only looked up here; nothing in this class configures the video view.
      FullscreenVideoView videoStoryView = rootView.findViewById(id);
      if (videoStoryView == null) {
        break missingId;
      }

      // Runs only when all ten views were found; the root cast to RelativeLayout happens here,
      // after the lookups.
      return new FragmentFriendStoryViewBinding((RelativeLayout) rootView, imvClose, imvStoryView,
          imvUser, linearLeft, linearRight, progressStories, progressbar, relativeUser, tvUserName,
          videoStoryView);
    }
    // Example: a layout lacking video_story_view passes the first nine checks, leaves id at
    // R.id.video_story_view, and throws with that resource name appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
