/*
 * Gives typed access to the test layout. Its root CoordinatorLayout contains, among others, an
 * AppBarLayout, a Toolbar, a NestedScrollView, a FrameLayout, a BottomNavigationView, a
 * LottieAnimationView, six ImageViews and two TextViews. inflate creates the tree and hands the
 * root to bind, which resolves the fourteen children in a fixed order and fails on the first one
 * missing. The resulting object only holds these references.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalteto.myfamous.R;

@SuppressWarnings("unused")
public final class TestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FrameLayout contentMainFrame;

  @NonNull
  public final ImageView imvAddFriend;

  @NonNull
  public final ImageView imvCall;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final ImageView imvColor;

  @NonNull
  public final ImageView imvInOut;

  @NonNull
  public final ImageView imvOpenMenu;

  /**
   * Typed as the AndroidX Toolbar, so a view of another class under linear_title fails at the
   * lookup's assignment with ClassCastException.
   */
  @NonNull
  public final Toolbar linearTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private constructor: instances come only from bind, after every argument has been checked for
   * null.
   */
  private TestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomBar, @NonNull FrameLayout contentMainFrame,
      @NonNull ImageView imvAddFriend, @NonNull ImageView imvCall, @NonNull ImageView imvCircle,
      @NonNull ImageView imvColor, @NonNull ImageView imvInOut, @NonNull ImageView imvOpenMenu,
      @NonNull Toolbar linearTitle, @NonNull NestedScrollView scrollView, @NonNull TextView tvLive,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.contentMainFrame = contentMainFrame;
    this.imvAddFriend = imvAddFriend;
    this.imvCall = imvCall;
    this.imvCircle = imvCircle;
    this.imvColor = imvColor;
    this.imvInOut = imvInOut;
    this.imvOpenMenu = imvOpenMenu;
    this.linearTitle = linearTitle;
    this.scrollView = scrollView;
    this.tvLive = tvLive;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the CoordinatorLayout root that bind
    // needs. Attaching happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block funnels every failed lookup to a single throw, with id left at the ID
    // being searched.
    missingId: {
      id = R.id.animation_view;
      // Each lookup result is assigned to a specific widget type, so a view of a different class
      // under that ID throws ClassCastException instead of the missing-ID error.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content_main_frame;
      FrameLayout contentMainFrame = rootView.findViewById(id);
      if (contentMainFrame == null) {
        break missingId;
      }

      // The six image views are checked in field order, so if imv_call and imv_color are both
      // missing, the message names only imv_call.
      id = R.id.imv_add_friend;
      ImageView imvAddFriend = rootView.findViewById(id);
      if (imvAddFriend == null) {
        break missingId;
      }

      id = R.id.imv_call;
      ImageView imvCall = rootView.findViewById(id);
      if (imvCall == null) {
        break missingId;
      }

      id = R.id.imv_circle;
      ImageView imvCircle = rootView.findViewById(id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.imv_color;
      ImageView imvColor = rootView.findViewById(id);
      if (imvColor == null) {
        break missingId;
      }

      id = R.id.imv_in_out;
      ImageView imvInOut = rootView.findViewById(id);
      if (imvInOut == null) {
        break missingId;
      }

      id = R.id.imv_open_menu;
      ImageView imvOpenMenu = rootView.findViewById(id);
      if (imvOpenMenu == null) {
        break missingId;
      }

      id = R.id.linear_title;
      Toolbar linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new TestBinding((CoordinatorLayout) rootView, animationView, appBarLayout, bottomBar,
          contentMainFrame, imvAddFriend, imvCall, imvCircle, imvColor, imvInOut, imvOpenMenu,
          linearTitle, scrollView, tvLive, tvToolbarTitle);
    }
    // For example, a layout lacking tv_live leaves id equal to R.id.tv_live, so the message ends
    // with that ID's resource name and tv_toolbar_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
