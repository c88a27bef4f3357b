/*
 * Wraps the dialog_settings_mobile layout and holds a save button, a phone edit text, a back
 * image, a country-name text and a title beside the root. inflate turns the layout into views and
 * passes the root to bind. bind checks five ids in order and builds the binding only when all are
 * found; otherwise it throws NullPointerException naming the first missing id.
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

public final class DialogSettingsMobileBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingsMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edPhone, @NonNull ImageView imvBack, @NonNull TextView tvCountryName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edPhone = edPhone;
    this.imvBack = imvBack;
    this.tvCountryName = tvCountryName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_mobile, parent, false);
    // The inflater never attaches, so this branch is the only place the view joins parent; it
    // throws NullPointerException when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsMobileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      // Must be an EditText, since the assignment casts the found view; a plain TextView with this
      // id throws ClassCastException.
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout is detected only
      // when all five children are present.
      return new DialogSettingsMobileBinding((LinearLayout) rootView, btnSave, edPhone, imvBack,
          tvCountryName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing ed_phone gives "Missing required view with ID:
    // com.zalteto.myfamous:id/ed_phone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
