/*
 * Turns the dialog_setting_birth_day layout into an object that holds its root and its four
 * required child views. The one-argument inflate calls the three-argument inflate, which inflates
 * the layout and passes the result to bind. bind finds each child by id and only then calls the
 * private constructor, so every instance has all fields non-null.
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

public final class DialogSettingBirthDayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same view typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final EditText tvBirthday;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingBirthDayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imvBack, @NonNull EditText tvBirthday, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imvBack = imvBack;
    this.tvBirthday = tvBirthday;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBirthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below;
    // attachToParent true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_setting_birth_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBirthDayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      EditText tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogSettingBirthDayBinding((LinearLayout) rootView, btnSave, imvBack, tvBirthday,
          tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
