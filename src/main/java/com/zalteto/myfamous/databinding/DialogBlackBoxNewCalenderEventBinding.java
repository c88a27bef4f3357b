/*
 * Binds the views of the dialog_black_box_new_calender_event layout to typed final fields: a
 * MaterialCalendarView, a back ImageView and a toolbar TextView, all under a LinearLayout root.
 * Both inflate overloads end in bind, and callers that already hold an inflated root can call bind
 * directly. The constructor is private and bind returns only after every lookup succeeds, so each
 * field of a returned binding is non-null.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogBlackBoxNewCalenderEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private DialogBlackBoxNewCalenderEventBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView imvBack,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imvBack = imvBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackBoxNewCalenderEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackBoxNewCalenderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets a non-null parent supply layout
    // params while the inflated layout root, not the parent, is what bind receives; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_black_box_new_calender_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackBoxNewCalenderEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The labeled block is left on the first null lookup, and the code after it runs only in that
    // case, with id still holding the failed id; lookups run in field order, so if calendarView
    // and imv_back are both absent only calendarView is reported.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = (ImageView) rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogBlackBoxNewCalenderEventBinding((LinearLayout) rootView, calendarView,
          imvBack, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
