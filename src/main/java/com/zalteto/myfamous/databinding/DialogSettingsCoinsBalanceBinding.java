/*
 * Wraps the dialog_settings_coins_balance layout and holds a recharge button, a back image and a
 * title next to the root. inflate creates the view tree and bind finds the three children by id.
 * The constructor is private, so an instance can come only from bind, with all fields set.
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

public final class DialogSettingsCoinsBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingsCoinsBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecharge, @NonNull ImageView imvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsCoinsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsCoinsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_coins_balance, parent, false);
    // addView runs on the given parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsCoinsBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_recharge;
      // A null result means no view with this id exists under rootView, including rootView itself.
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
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

      return new DialogSettingsCoinsBalanceBinding((LinearLayout) rootView, btnRecharge, imvBack,
          tvTitle);
    }
    // For example, a missing recharge button gives "Missing required view with ID:
    // com.zalteto.myfamous:id/btn_recharge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
