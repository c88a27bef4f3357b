/*
 * Binds the views of the dialog_black_box_new_calender layout to typed, final fields. The fields
 * are a LinearLayout root and sixteen children: eight TextViews, seven LinearLayouts and one
 * ImageView. inflate creates the view tree and passes its root to bind. bind finds the children by
 * ID in a fixed order and, once all are present, calls the private constructor; at the first
 * absent ID it throws instead. Since bind is the only path to an instance, callers can use every
 * field without null checks.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogBlackBoxNewCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final TextView TextView6;

  @NonNull
  public final TextView TextView7;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout viewDay1;

  @NonNull
  public final LinearLayout viewDay2;

  @NonNull
  public final LinearLayout viewDay3;

  @NonNull
  public final LinearLayout viewDay4;

  @NonNull
  public final LinearLayout viewDay5;

  @NonNull
  public final LinearLayout viewDay6;

  @NonNull
  public final LinearLayout viewDay7;

  /**
   * Parameter order must match the argument order in bind. Eight parameters share the TextView
   * type and seven the LinearLayout type, so a swap would still compile but wire the wrong views
   * to the fields.
   */
  private DialogBlackBoxNewCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull TextView TextView5, @NonNull TextView TextView6,
      @NonNull TextView TextView7, @NonNull ImageView imvBack, @NonNull TextView tvToolbarTitle,
      @NonNull LinearLayout viewDay1, @NonNull LinearLayout viewDay2,
      @NonNull LinearLayout viewDay3, @NonNull LinearLayout viewDay4,
      @NonNull LinearLayout viewDay5, @NonNull LinearLayout viewDay6,
      @NonNull LinearLayout viewDay7) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextView7 = TextView7;
    this.imvBack = imvBack;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewDay1 = viewDay1;
    this.viewDay2 = viewDay2;
    this.viewDay3 = viewDay3;
    this.viewDay4 = viewDay4;
    this.viewDay5 = viewDay5;
    this.viewDay6 = viewDay6;
    this.viewDay7 = viewDay7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackBoxNewCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackBoxNewCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the layout's root; the given parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_black_box_new_calender, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackBoxNewCalenderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the ID of the first view
    // not found; the throw below uses it.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = rootView.findViewById(id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = rootView.findViewById(id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = rootView.findViewById(id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = rootView.findViewById(id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextView5;
      TextView TextView5 = rootView.findViewById(id);
      if (TextView5 == null) {
        break missingId;
      }

      id = R.id.TextView6;
      TextView TextView6 = rootView.findViewById(id);
      if (TextView6 == null) {
        break missingId;
      }

      id = R.id.TextView7;
      TextView TextView7 = rootView.findViewById(id);
      if (TextView7 == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The seven LinearLayouts are checked after the TextViews, the ImageView and the title. So a
      // layout missing both TextView3 and view_day2 reports only TextView3.
      id = R.id.view_day1;
      LinearLayout viewDay1 = rootView.findViewById(id);
      if (viewDay1 == null) {
        break missingId;
      }

      id = R.id.view_day2;
      LinearLayout viewDay2 = rootView.findViewById(id);
      if (viewDay2 == null) {
        break missingId;
      }

      id = R.id.view_day3;
      LinearLayout viewDay3 = rootView.findViewById(id);
      if (viewDay3 == null) {
        break missingId;
      }

      id = R.id.view_day4;
      LinearLayout viewDay4 = rootView.findViewById(id);
      if (viewDay4 == null) {
        break missingId;
      }

      id = R.id.view_day5;
      LinearLayout viewDay5 = rootView.findViewById(id);
      if (viewDay5 == null) {
        break missingId;
      }

      id = R.id.view_day6;
      LinearLayout viewDay6 = rootView.findViewById(id);
      if (viewDay6 == null) {
        break missingId;
      }

      id = R.id.view_day7;
      LinearLayout viewDay7 = rootView.findViewById(id);
      if (viewDay7 == null) {
        break missingId;
      }

      // The cast needs the root handed to bind to be a LinearLayout; it runs only after all
      // sixteen children are found.
      return new DialogBlackBoxNewCalenderBinding((LinearLayout) rootView, TextView1, TextView2,
          TextView3, TextView4, TextView5, TextView6, TextView7, imvBack, tvToolbarTitle, viewDay1,
          viewDay2, viewDay3, viewDay4, viewDay5, viewDay6, viewDay7);
    }
    // getResourceName returns the package:type/entry name, so a missing view_day7 yields a message
    // ending in id/view_day7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
