/*
 * Wraps the activity_orders_screens layout and exposes nine child views of its ConstraintLayout
 * root as typed fields. These are a toolbar, two frame containers, three images, a nested
 * constraint layout and two text views. Either inflate method builds the tree and then calls bind,
 * which checks the nine ids one at a time in a fixed sequence. bind returns a binding only when
 * every id resolves. Otherwise it throws, naming the first id in that sequence that was not found.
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

public final class ActivityOrdersScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView even though both have the same
   * type.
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
   * Declared as the androidx Toolbar, so the element with id linear_title must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar linearTitle;

  @NonNull
  public final FrameLayout orders;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityOrdersScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartConstraint, @NonNull FrameLayout frame,
      @NonNull ImageView imgBack, @NonNull ImageView imgBasket, @NonNull ImageView imgOrders,
      @NonNull Toolbar linearTitle, @NonNull FrameLayout orders, @NonNull TextView tvCount,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cartConstraint = cartConstraint;
    this.frame = frame;
    this.imgBack = imgBack;
    this.imgBasket = imgBasket;
    this.imgOrders = imgOrders;
    this.linearTitle = linearTitle;
    this.orders = orders;
    this.tvCount = tvCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersScreensBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false), leaving the root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root
    // identical whether or not it was attached. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_orders_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersScreensBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cart_constraint;
      // Each lookup sets id before the call, so a break at any step leaves id naming exactly the
      // view that failed.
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
      // The lookup's generic return type is cast to Toolbar here. A wrong widget type fails at
      // this line rather than at the null check.
      Toolbar linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.orders;
      FrameLayout orders = rootView.findViewById(id);
      if (orders == null) {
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

      // Builds the instance only after all nine lookups succeeded. The root cast requires a
      // ConstraintLayout root element.
      return new ActivityOrdersScreensBinding((ConstraintLayout) rootView, cartConstraint, frame,
          imgBack, imgBasket, imgOrders, linearTitle, orders, tvCount, tvToolbarTitle);
    }
    // Resolves the failing id to its resource name for the message. For example, a layout lacking
    // only tv_count reports that entry after the seven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
