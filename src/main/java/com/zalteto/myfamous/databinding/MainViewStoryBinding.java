/*
 * Gathers the tab layout, view pager and toolbar of the main_view_story layout into one object,
 * under a RelativeLayout root. It uses the same three IDs as MainViewBinding. The difference is
 * the toolbar field, which is the ToolbarView from the story_media_picker_instagram package.
 * inflate creates the view tree and hands it to bind. bind either returns a binding with all three
 * fields set or throws NullPointerException naming the first ID it could not find.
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

import com.google.android.material.tabs.TabLayout;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.story_media_picker_instagram.commons.ui.ToolbarView;

public final class MainViewStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mMainTabLayout;

  @NonNull
  public final ViewPager mMainViewPager;

  @NonNull
  public final ToolbarView mToolbar;

  private MainViewStoryBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout mMainTabLayout,
      @NonNull ViewPager mMainViewPager, @NonNull ToolbarView mToolbar) {
    this.rootView = rootView;
    this.mMainTabLayout = mMainTabLayout;
    this.mMainViewPager = mMainViewPager;
    this.mToolbar = mToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the check below does it, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_view_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written into id before its search. If, say, mMainTabLayout is missing, the block
    // is left at once with id holding it, and the pager and toolbar are never looked up.
    missingId: {
      id = R.id.mMainTabLayout;
      TabLayout mMainTabLayout = rootView.findViewById(id);
      if (mMainTabLayout == null) {
        break missingId;
      }

      id = R.id.mMainViewPager;
      ViewPager mMainViewPager = rootView.findViewById(id);
      if (mMainViewPager == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      // If the view under mToolbar is a different ToolbarView class, for example the post picker
      // one, this assignment throws ClassCastException.
      ToolbarView mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainViewStoryBinding((RelativeLayout) rootView, mMainTabLayout, mMainViewPager,
          mToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
