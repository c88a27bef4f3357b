/*
 * Gives typed access to the two required views of the dialog_password_success layout, a Button and
 * a LinearLayout under a RelativeLayout root. Both inflate methods end in bind, which can also
 * bind a root inflated elsewhere. bind throws for the first of the two ids it cannot find.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout dismiss;

  private DialogPasswordSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout dismiss) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag, and a true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = (Button) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogPasswordSuccessBinding((RelativeLayout) rootView, btnClose, dismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
