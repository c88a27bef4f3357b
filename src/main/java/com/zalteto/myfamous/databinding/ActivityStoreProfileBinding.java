/*
 * Binds the activity_store_profile layout, whose ConstraintLayout root holds a Toolbar, three
 * images, two labels, a nested ConstraintLayout and two FrameLayouts. Callers either inflate the
 * layout or bind an existing root. bind checks nine children by ID in a fixed order and passes
 * them to the private constructor only when all are present. The first missing child ends the
 * checks with a NullPointerException that carries its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityStoreProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root; unlike rootView it comes from a lookup and is a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout cartConstraint;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBasket;

  @NonNull
  public final ImageView imgOrders;

  /**
   * The view with ID linear_title must be an androidx.appcompat Toolbar, since bind assigns it to
   * this type.
   */
  @NonNull
  public final Toolbar linearTitle;

  @NonNull
  public final FrameLayout store;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityStoreProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartConstraint, @NonNull FrameLayout frame,
      @NonNull ImageView imgBack, @NonNull ImageView imgBasket, @NonNull ImageView imgOrders,
      @NonNull Toolbar linearTitle, @NonNull FrameLayout store, @NonNull TextView tvCount,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cartConstraint = cartConstraint;
    this.frame = frame;
    this.imgBack = imgBack;
    this.imgBasket = imgBasket;
    this.imgOrders = imgOrders;
    this.linearTitle = linearTitle;
    this.store = store;
    this.tvCount = tvCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_store_profile, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several children are absent, only the first in this order is reported; for example, a
      // layout lacking both frame and store names frame.
      id = R.id.cart_constraint;
      ConstraintLayout cartConstraint = rootView.findViewById(id);
      if (cartConstraint == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.linear_title;
      Toolbar linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.store;
      FrameLayout store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root cast requires a ConstraintLayout.
      return new ActivityStoreProfileBinding((ConstraintLayout) rootView, cartConstraint, frame,
          imgBack, imgBasket, imgOrders, linearTitle, store, tvCount, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
