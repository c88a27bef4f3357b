/*
 * Binds the rv_notification_row layout, a CardView with a date TextView and a notification
 * TextView, to typed fields. inflate builds the tree, and bind finds each child by id and throws
 * if one is missing, so a binding never holds a null view.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

/**
 * A view binding for the {@link androidx.cardview.widget.CardView} in the
 * {@code rv_notification_row.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvNotificationRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotification;

  private RvNotificationRowBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; with attach false the returned view is the CardView
    // root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.rv_notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNotificationRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run tv_date, then tv_notification. If tv_date is missing, id still holds
    // R.id.tv_date when the break lands below, so the message names that view.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws a ClassCastException.
      return new RvNotificationRowBinding((CardView) rootView, tvDate, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
