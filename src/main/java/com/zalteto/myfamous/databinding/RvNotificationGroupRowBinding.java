/*
 * Binds the rv_notification_group_row layout, a LinearLayout holding a RecyclerView and a
 * TextView, to typed fields. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and fails fast if any is absent, so a constructed binding holds
 * every view it declares.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

/**
 * A view binding for the {@link android.widget.LinearLayout} in the
 * {@code rv_notification_group_row.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvNotificationGroupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationGroup;

  @NonNull
  public final TextView tvGroup;

  private RvNotificationGroupRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotificationGroup, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.rvNotificationGroup = rvNotificationGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNotificationGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNotificationGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the row's own LinearLayout rather than parent.
    // Parent only supplies layout params, and addView below attaches the row when asked.
    View root = inflater.inflate(R.layout.rv_notification_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNotificationGroupRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break out of this labelled block skips the return and lands on the error path below.
    // Lookups run in order, so only the first missing id is reported; for example, a layout
    // lacking tv_group fails after rv_notification_group has been found.
    missingId: {
      id = R.id.rv_notification_group;
      RecyclerView rvNotificationGroup = rootView.findViewById(id);
      if (rvNotificationGroup == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      return new RvNotificationGroupRowBinding((LinearLayout) rootView, rvNotificationGroup,
          tvGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
