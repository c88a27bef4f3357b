/*
 * Wraps the dialog_settings_account_privacy layout and exposes a save button, a back image, a
 * Switch and a title along with the root. inflate passes the view to bind, and bind calls the
 * private constructor. A caller that already holds the inflated view can call bind directly.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogSettingsAccountPrivacyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final Switch swStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingsAccountPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView imvBack, @NonNull Switch swStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imvBack = imvBack;
    this.swStatus = swStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsAccountPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsAccountPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the layout's own width and height params be
    // generated for that parent; addView below then attaches if requested.
    View root = inflater.inflate(R.layout.dialog_settings_account_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsAccountPrivacyBinding bind(@NonNull View rootView) {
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

      id = R.id.sw_status;
      // The generic findViewById takes Switch from the assignment, so a view with this id of
      // another class fails with ClassCastException and does not return null.
      Switch swStatus = rootView.findViewById(id);
      if (swStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSettingsAccountPrivacyBinding((LinearLayout) rootView, btnSave, imvBack,
          swStatus, tvTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
