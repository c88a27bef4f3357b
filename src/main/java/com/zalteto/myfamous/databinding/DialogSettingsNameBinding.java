/*
 * Wraps the dialog_settings_name layout and exposes a save button, a back image, an editable
 * first-name field, a last-name text and a title with the root. inflate creates the view tree and
 * passes it to bind. bind walks five ids in a fixed order and stops at the first absent one; if
 * all are found, it calls the private constructor with every view.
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

public final class DialogSettingsNameBinding implements ViewBinding {
  /**
   * The same view passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final EditText tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingsNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imvBack, @NonNull EditText tvFirstName, @NonNull TextView tvLastName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imvBack = imvBack;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_name, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsNameBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_first_name;
      // Typed as EditText while the last-name field is a TextView, so the two are cast
      // differently: any TextView with tv_last_name binds, but tv_first_name needs an EditText.
      EditText tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = rootView.findViewById(id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSettingsNameBinding((LinearLayout) rootView, btnSave, imvBack, tvFirstName,
          tvLastName, tvTitle);
    }
    // If the layout lacks both name fields, the message names tv_first_name, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
