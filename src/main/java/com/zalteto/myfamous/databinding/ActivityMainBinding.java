/*
 * Turns the activity_main layout, a LinearLayout root, into typed fields for twenty-two child
 * views: a Lottie animation view, a Material bottom navigation bar, a Toolbar, frame, constraint
 * and relative layouts, image views and text views. inflate builds the tree and passes its root to
 * bind. bind looks up each id in a fixed order and calls the private constructor only when all are
 * present. A missing id stops the search and raises NullPointerException naming that id, so no
 * partly filled binding is returned.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalteto.myfamous.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the twenty-two child fields, it is private and reached only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lottie view found by animation_view, the first id bind checks.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Material BottomNavigationView found by bottom_bar, the second id checked.
   */
  @NonNull
  public final BottomNavigationView bottomBar;

  /**
   * A nested ConstraintLayout. bind casts the root separately to LinearLayout, so this can never
   * be the root itself without bind failing.
   */
  @NonNull
  public final ConstraintLayout cartConstraint;

  /**
   * Typed as FrameLayout, so callers can add or replace child views in it through the ViewGroup
   * API.
   */
  @NonNull
  public final FrameLayout contentMainFrame;

  @NonNull
  public final ImageView imgBasket;

  @NonNull
  public final ImageView imgOrders;

  @NonNull
  public final ImageView imvAddPost;

  @NonNull
  public final ImageView imvCall;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final ImageView imvCountry;

  @NonNull
  public final ImageView imvInOut;

  @NonNull
  public final ImageView imvLogoFont;

  @NonNull
  public final ImageView imvOpenMenu;

  @NonNull
  public final ImageView imvQrCode;

  @NonNull
  public final ImageView imvSettings;

  @NonNull
  public final ImageView imvStar;

  /**
   * Typed as Toolbar, though the linear_title id in activity_find_me is bound as a RelativeLayout.
   * Each binding casts to the type used in its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final Toolbar linearTitle;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private. bind is the only caller and passes the views in the same order as the field
   * declarations.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull BottomNavigationView bottomBar,
      @NonNull ConstraintLayout cartConstraint, @NonNull FrameLayout contentMainFrame,
      @NonNull ImageView imgBasket, @NonNull ImageView imgOrders, @NonNull ImageView imvAddPost,
      @NonNull ImageView imvCall, @NonNull ImageView imvCircle, @NonNull ImageView imvCountry,
      @NonNull ImageView imvInOut, @NonNull ImageView imvLogoFont, @NonNull ImageView imvOpenMenu,
      @NonNull ImageView imvQrCode, @NonNull ImageView imvSettings, @NonNull ImageView imvStar,
      @NonNull Toolbar linearTitle, @NonNull RelativeLayout relativeBottom,
      @NonNull TextView tvCount, @NonNull TextView tvCountry, @NonNull TextView tvLive,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomBar = bottomBar;
    this.cartConstraint = cartConstraint;
    this.contentMainFrame = contentMainFrame;
    this.imgBasket = imgBasket;
    this.imgOrders = imgOrders;
    this.imvAddPost = imvAddPost;
    this.imvCall = imvCall;
    this.imvCircle = imvCircle;
    this.imvCountry = imvCountry;
    this.imvInOut = imvInOut;
    this.imvLogoFont = imvLogoFont;
    this.imvOpenMenu = imvOpenMenu;
    this.imvQrCode = imvQrCode;
    this.imvSettings = imvSettings;
    this.imvStar = imvStar;
    this.linearTitle = linearTitle;
    this.relativeBottom = relativeBottom;
    this.tvCount = tvCount;
    this.tvCountry = tvCountry;
    this.tvLive = tvLive;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. addView attaches the root when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labelled block of twenty-two lookups in alphabetical id order. Each break leaves id set to
    // the identifier that failed, for the message below.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cart_constraint;
      ConstraintLayout cartConstraint = rootView.findViewById(id);
      if (cartConstraint == null) {
        break missingId;
      }

      id = R.id.content_main_frame;
      FrameLayout contentMainFrame = rootView.findViewById(id);
      if (contentMainFrame == null) {
        break missingId;
      }

      id = R.id.img_basket;
      ImageView imgBasket = rootView.findViewById(id);
      if (imgBasket == null) {
        break missingId;
      }

      id = R.id.img_orders;
      ImageView imgOrders = rootView.findViewById(id);
      if (imgOrders == null) {
        break missingId;
      }

      id = R.id.imv_add_post;
      ImageView imvAddPost = rootView.findViewById(id);
      if (imvAddPost == null) {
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

      id = R.id.imv_country;
      ImageView imvCountry = rootView.findViewById(id);
      if (imvCountry == null) {
        break missingId;
      }

      id = R.id.imv_in_out;
      ImageView imvInOut = rootView.findViewById(id);
      if (imvInOut == null) {
        break missingId;
      }

      id = R.id.imv_logo_font;
      ImageView imvLogoFont = rootView.findViewById(id);
      if (imvLogoFont == null) {
        break missingId;
      }

      id = R.id.imv_open_menu;
      ImageView imvOpenMenu = rootView.findViewById(id);
      if (imvOpenMenu == null) {
        break missingId;
      }

      id = R.id.imv_qr_code;
      ImageView imvQrCode = rootView.findViewById(id);
      if (imvQrCode == null) {
        break missingId;
      }

      id = R.id.imv_settings;
      ImageView imvSettings = rootView.findViewById(id);
      if (imvSettings == null) {
        break missingId;
      }

      id = R.id.imv_star;
      ImageView imvStar = rootView.findViewById(id);
      if (imvStar == null) {
        break missingId;
      }

      id = R.id.linear_title;
      // findViewById returns whatever type the variable declares, so this assignment is where a
      // non-Toolbar view at linear_title would throw ClassCastException.
      Toolbar linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      // tv_count is searched before tv_country, so if both are missing the error names tv_count.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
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

      // The root is cast to LinearLayout only after every lookup passes. Another root type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, animationView, bottomBar,
          cartConstraint, contentMainFrame, imgBasket, imgOrders, imvAddPost, imvCall, imvCircle,
          imvCountry, imvInOut, imvLogoFont, imvOpenMenu, imvQrCode, imvSettings, imvStar,
          linearTitle, relativeBottom, tvCount, tvCountry, tvLive, tvToolbarTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name. For example, it
    // gives a name ending in id/bottom_bar when animation_view is present but bottom_bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise on every field: a binding either has all its views
    // or is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
