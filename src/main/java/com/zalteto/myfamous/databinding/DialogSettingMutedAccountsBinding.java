/*
 * Wraps the dialog_setting_muted_accounts layout in three steps: inflate parses the layout without
 * attaching it, adds it to a parent if asked, then bind finds the back image, the list and the
 * title. A binding exists only when every lookup succeeded; otherwise bind throws before the
 * constructor runs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogSettingMutedAccountsBinding implements ViewBinding {
  /**
   * Holds the same object bind received, so getRoot hands callers the exact view they inflated or
   * bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView mutedList;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingMutedAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull RecyclerView mutedList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.mutedList = mutedList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingMutedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingMutedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the false flag keeps the inflater from attaching,
    // which the next branch does when asked.
    View root = inflater.inflate(R.layout.dialog_setting_muted_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingMutedAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.muted_list;
      // Each local is declared inside the labelled block, so none of them is visible after a
      // break; only id survives to build the message.
      RecyclerView mutedList = rootView.findViewById(id);
      if (mutedList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after every child
      // was found.
      return new DialogSettingMutedAccountsBinding((LinearLayout) rootView, imvBack, mutedList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
