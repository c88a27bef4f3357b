/*
 * Binds the activity_story_view layout, a RelativeLayout root containing one ViewPager under
 * story_viewpager. inflate creates the layout without attaching it during inflation and hands the
 * root to bind. bind returns the binding if the pager is found and otherwise throws a
 * NullPointerException naming the ID.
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

public final class ActivityStoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager storyViewpager;

  private ActivityStoryViewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error below.
    missingId: {
      id = R.id.story_viewpager;
      ViewPager storyViewpager = rootView.findViewById(id);
      if (storyViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityStoryViewBinding((RelativeLayout) rootView, storyViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
