/*
 * Binds the activity_order_steps layout: a LinearLayout root holding two buttons, an image, a
 * ViewPager and an included step view. inflate creates the tree and forwards it to bind. bind
 * finds each view by id in a fixed order. For the step view, it passes the found view to
 * StepViewBinding.bind and stores the nested binding instead of the raw view. A missing view stops
 * bind with an exception naming its id, so a returned binding has every field set.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalteto.myfamous.R;

public final class ActivityOrderStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the nested binding for the included layout, so its children are reached through stepView
   * instead of through this class.
   */
  @NonNull
  public final StepViewBinding stepView;

  private ActivityOrderStepsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull ImageView imgBack, @NonNull ViewPager pager,
      @NonNull StepViewBinding stepView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.pager = pager;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. A given parent only shapes the root's layout params, and
    // addView attaches the root only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_order_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStepsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.step_view;
      // Fetched as a plain View because its only use is as the input to StepViewBinding.bind.
      View stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }
      // Runs only after the step view was found, so the nested bind never receives null. Any
      // exception thrown inside it propagates from here uncaught.
      StepViewBinding binding_stepView = StepViewBinding.bind(stepView);

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityOrderStepsBinding((LinearLayout) rootView, btnBack, btnNext, imgBack,
          pager, binding_stepView);
    }
    // Reached only through a break, with id holding the last id tried. If btn_back and pager are
    // both missing, btn_back is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
