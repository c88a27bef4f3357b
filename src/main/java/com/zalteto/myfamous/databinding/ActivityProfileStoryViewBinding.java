/*
 * Binds the activity_profile_story_view layout, which has a RelativeLayout root and a single
 * ViewPager. inflate builds the tree and passes it to bind. bind finds the pager and returns a
 * binding, or throws a NullPointerException naming story_viewpager when it is absent.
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

public final class ActivityProfileStoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager storyViewpager;

  /**
   * Private, so instances come only from bind after the pager has been found.
   */
  private ActivityProfileStoryViewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityProfileStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_profile_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileStoryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.story_viewpager;
      // Searches the whole tree under rootView, and the result is cast to ViewPager on assignment.
      ViewPager storyViewpager = rootView.findViewById(id);
      if (storyViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityProfileStoryViewBinding((RelativeLayout) rootView, storyViewpager);
    }
    // Only story_viewpager can be missing, so this always reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
