/*
 * Binds the dialog_check_in_connect_delete layout to a no TextView, a yes Button and a dismiss
 * LinearLayout under a RelativeLayout root. inflate creates the tree and passes its root to bind,
 * which finds the three children in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogCheckInConnectDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  /**
   * Unlike btnNo, this child is typed as Button, so the view with id btn_yes must be a Button or a
   * subclass for the cast to succeed.
   */
  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout dismiss;

  private DialogCheckInConnectDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNo, @NonNull Button btnYes, @NonNull LinearLayout dismiss) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInConnectDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInConnectDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_in_connect_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInConnectDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups go btn_no, btn_yes, dismiss; the first null breaks out and leaves id on that view,
    // so a layout missing both buttons reports btn_no.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = (TextView) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = (Button) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogCheckInConnectDeleteBinding((RelativeLayout) rootView, btnNo, btnYes,
          dismiss);
    }
    // Turns the failed id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
