/*
 * Gives typed access to four required views of the dialog_forget_password layout, which has a
 * RelativeLayout root: a Button, a LinearLayout, an EditText and an ImageView. The inflate methods
 * both end in bind, which also serves roots inflated elsewhere. bind builds the instance only once
 * all four lookups succeed, and otherwise throws naming the first missing id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imvClear;

  private DialogForgetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout dismiss, @NonNull EditText etEmail, @NonNull ImageView imvClear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dismiss = dismiss;
    this.etEmail = etEmail;
    this.imvClear = imvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller
    // places the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout parameters suited to it; addView
    // then runs only on a true flag, and a null parent with a true flag throws.
    View root = inflater.inflate(R.layout.dialog_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imv_clear;
      ImageView imvClear = (ImageView) rootView.findViewById(id);
      if (imvClear == null) {
        break missingId;
      }

      // Every local here is non-null because each null led to the break, which is why the fields
      // can be marked NonNull; a root that is not a RelativeLayout still throws
      // ClassCastException.
      return new DialogForgetPasswordBinding((RelativeLayout) rootView, btnConfirm, dismiss, etEmail,
          imvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
