/*
 * Wraps the dialog_setting_bloked_accounts layout. inflate builds the view tree from that layout
 * and passes its root to bind, which finds a list, a back image and a title by id before it
 * constructs the binding. Callers read the child views through the public final fields and the
 * root through getRoot.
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

public final class DialogSettingBlokedAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blockedList;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingBlokedAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blockedList, @NonNull ImageView imvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockedList = blockedList;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBlokedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root, and no layout params from a parent are
    // applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBlokedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting_bloked_accounts, parent, false);
    // Attaching is done here and not by the inflater; parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBlokedAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.blocked_list;
      // findViewById searches rootView and all its descendants, so the list may sit at any depth
      // of the layout.
      RecyclerView blockedList = rootView.findViewById(id);
      if (blockedList == null) {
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

      return new DialogSettingBlokedAccountsBinding((LinearLayout) rootView, blockedList, imvBack,
          tvTitle);
    }
    // getResourceName gives the id in package:type/entry form; for example, a missing list gives
    // com.zalteto.myfamous:id/blocked_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
