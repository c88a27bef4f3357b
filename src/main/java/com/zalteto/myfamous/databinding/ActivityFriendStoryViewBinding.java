/*
 * Turns the activity_friend_story_view layout, a RelativeLayout root holding one ViewPager, into a
 * typed binding. inflate builds the tree and passes the root to bind. bind finds story_viewpager
 * under that root, and throws with its resource name if it is absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalteto.myfamous.R;

public final class ActivityFriendStoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager storyViewpager;

  private ActivityFriendStoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager storyViewpager) {
    this.rootView = rootView;
    this.storyViewpager = storyViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so layout parameters come from parent while the
    // returned view is still the layout root. addView runs only when attachToParent is true, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendStoryViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.story_viewpager;
      ViewPager storyViewpager = rootView.findViewById(id);
      if (storyViewpager == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the root view is of
      // another type.
      return new ActivityFriendStoryViewBinding((RelativeLayout) rootView, storyViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
