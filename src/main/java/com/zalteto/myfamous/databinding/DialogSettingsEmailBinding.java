/*
 * Wraps the dialog_settings_email layout and exposes a save button, a back image, an email text
 * and a title along with the root. Inflation leads into bind, which finds each child by id in a
 * fixed order. Only then does it call the private constructor, so no binding exists with a null
 * field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogSettingsEmailBinding implements ViewBinding {
  /**
   * The view bind was given, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingsEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imvBack, @NonNull TextView tvEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imvBack = imvBack;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching: nothing adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_email, parent, false);
    // Kept apart from inflation because the inflater is always called with attach set to false;
    // parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsEmailBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_email;
      // Declared as TextView, so the view with this id may be any TextView subclass, including an
      // EditText.
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSettingsEmailBinding((LinearLayout) rootView, btnSave, imvBack, tvEmail,
          tvTitle);
    }
    // The message is built from the id left by the step that failed, such as
    // com.zalteto.myfamous:id/tv_email when the email text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
