/*
 * Wraps the dialog_setting_password layout, which has seven required child views. inflate builds
 * the tree, attaches it to a parent if asked, and passes its root to bind. bind finds the children
 * one by one in a fixed order and constructs the binding only if all are present; otherwise it
 * throws with the name of the first absent id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogSettingPasswordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final ImageView imgNewPass;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edNewPassword, @NonNull EditText edPassword,
      @NonNull ImageView imgNewPass, @NonNull ImageView imgPass, @NonNull ImageView imvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edNewPassword = edNewPassword;
    this.edPassword = edPassword;
    this.imgNewPass = imgNewPass;
    this.imgPass = imgPass;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and the layout params in its XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting_password, parent, false);
    // Only this branch attaches the view; attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      // The order of the lookups decides which id is reported when several are missing: a layout
      // that lacks both btn_save and tv_title reports btn_save.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      EditText edNewPassword = rootView.findViewById(id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.img_new_pass;
      ImageView imgNewPass = rootView.findViewById(id);
      if (imgNewPass == null) {
        break missingId;
      }

      id = R.id.img_pass;
      ImageView imgPass = rootView.findViewById(id);
      if (imgPass == null) {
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

      // The cast comes last, so a wrong root type shows up as ClassCastException only when all
      // seven children exist.
      return new DialogSettingPasswordBinding((LinearLayout) rootView, btnSave, edNewPassword,
          edPassword, imgNewPass, imgPass, imvBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_title gives "Missing required view with ID:
    // com.zalteto.myfamous:id/tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
