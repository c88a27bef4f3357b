/*
 * Holds typed references to the three child views of the dialog_black_box_categories layout and to
 * its LinearLayout root. inflate builds the tree and passes the root to bind, which finds each
 * child by ID and throws on the first one missing. Only bind calls the private constructor, so no
 * field is ever null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogBlackBoxCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final Toolbar linearTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogBlackBoxCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull Toolbar linearTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.linearTitle = linearTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackBoxCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackBoxCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root comes back unattached unless attachToParent
    // asks for it, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_black_box_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackBoxCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      // Toolbar here is the androidx.appcompat class, so the view with ID linear_title must be
      // that type, or the cast implied by this assignment fails.
      Toolbar linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBlackBoxCategoriesBinding((LinearLayout) rootView, imvBack, linearTitle,
          tvTitle);
    }
    // The resource name replaces the bare int ID in the message; for example, it ends in
    // id/linear_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
