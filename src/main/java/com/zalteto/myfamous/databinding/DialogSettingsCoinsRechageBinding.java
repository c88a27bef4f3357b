/*
 * Wraps the dialog_settings_coins_rechage layout and binds only a back image and a title beside
 * the root. inflate builds the view and attaches it if asked, then bind finds both children. bind
 * then constructs the binding, or throws naming the first absent id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogSettingsCoinsRechageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingsCoinsRechageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsCoinsRechageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container applies its layout params to the root and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsCoinsRechageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_coins_rechage, parent, false);
    // Attaching happens only here, after inflation with attach set to false; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsCoinsRechageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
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

      // Both lookups have passed at this point; the cast throws ClassCastException if the root is
      // some other view type.
      return new DialogSettingsCoinsRechageBinding((LinearLayout) rootView, imvBack, tvTitle);
    }
    // If imv_back is missing, the second lookup never runs and the message names imv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
