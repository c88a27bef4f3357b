/*
 * Binds the views of the dialog_black_box_calender layout to typed, final fields under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind finds nine children
 * by ID in order and builds an instance, or throws an exception naming the first ID it could not
 * find. Fields are set only through the private constructor that bind calls, so none is ever null.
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

public final class DialogBlackBoxCalenderBinding implements ViewBinding {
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
  public final TextView tvTitle;

  private DialogBlackBoxCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull TextView TextView5, @NonNull TextView TextView6,
      @NonNull TextView TextView7, @NonNull ImageView imvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextView7 = TextView7;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackBoxCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackBoxCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than the parent, which
    // is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_black_box_calender, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackBoxCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id still
    // set to the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest in the list
      // is reported, for example TextView1 before TextView2.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root handed to bind to be a LinearLayout; it is reached only when all
      // nine children exist.
      return new DialogBlackBoxCalenderBinding((LinearLayout) rootView, TextView1, TextView2,
          TextView3, TextView4, TextView5, TextView6, TextView7, imvBack, tvTitle);
    }
    // The resource name, in package:type/entry form, replaces the bare int ID; a missing tv_title
    // gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
