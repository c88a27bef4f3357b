/*
 * Gathers the tab layout, view pager and toolbar of the main_view layout into one object, under a
 * RelativeLayout root. inflate turns the layout into views and passes the root to bind. bind
 * resolves the three IDs in order and either returns a fully populated binding or throws
 * NullPointerException naming the first absent ID. The toolbar field uses the ToolbarView class
 * from the post_media_picker_instagram package, so the element with mToolbar's ID has to be of
 * that class.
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
import com.zalteto.myfamous.post_media_picker_instagram.commons.ui.ToolbarView;

public final class MainViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mMainTabLayout;

  @NonNull
  public final ViewPager mMainViewPager;

  @NonNull
  public final ToolbarView mToolbar;

  private MainViewBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout mMainTabLayout,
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
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the inflater and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout params for the root. Attaching is done
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If mMainViewPager is absent, the break leaves id equal to
    // R.id.mMainViewPager, and mToolbar is never searched.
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
      // findViewById is generic here. If the view with this ID is of another class, the assignment
      // throws ClassCastException instead of yielding null.
      ToolbarView mToolbar = rootView.findViewById(id);
      if (mToolbar == null) {
        break missingId;
      }

      return new MainViewBinding((RelativeLayout) rootView, mMainTabLayout, mMainViewPager,
          mToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
