/*
 * Wraps the dialog_sure_clear layout, rooted in a RelativeLayout, and exposes its no and yes
 * controls and a LinearLayout with id dismiss. Either inflate overload inflates the layout and
 * hands the root to bind, which resolves all three children before constructing the binding. A
 * missing child ends in a NullPointerException naming its id, so a returned binding has every
 * field set.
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

public final class DialogSureClearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView while btnYes is a Button, so the layout must keep btn_no as a TextView or
   * subclass and btn_yes as a Button or subclass to avoid a ClassCastException in bind.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout dismiss;

  private DialogSureClearBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull Button btnYes, @NonNull LinearLayout dismiss) {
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
  public static DialogSureClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added afterwards when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sure_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureClearBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    missingId: {
      TextView btnNo = rootView.findViewById(R.id.btn_no);
      if (btnNo == null) {
        id = R.id.btn_no;
        break missingId;
      }

      Button btnYes = rootView.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        id = R.id.btn_yes;
        break missingId;
      }

      LinearLayout dismiss = rootView.findViewById(R.id.dismiss);
      if (dismiss == null) {
        id = R.id.dismiss;
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root itself must be a
      // RelativeLayout for this cast to succeed.
      return new DialogSureClearBinding((RelativeLayout) rootView, btnNo, btnYes, dismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
