/*
 * Binds the rv_setting_coin_charge_row layout, whose LinearLayout root holds one required Button
 * found by R.id.btn_recharge. inflate builds the view tree and hands its root to bind. bind throws
 * rather than return an instance with a missing button.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class RvSettingCoinChargeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  private RvSettingCoinChargeRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecharge) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSettingCoinChargeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSettingCoinChargeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so callers that attach must
    // pass a parent.
    View root = inflater.inflate(R.layout.rv_setting_coin_charge_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSettingCoinChargeRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      // findViewById searches the root and its descendants. A null result means the layout lacks
      // btn_recharge, and the block exit below turns that ID into its resource name for the error.
      if (btnRecharge == null) {
        break missingId;
      }

      return new RvSettingCoinChargeRowBinding((LinearLayout) rootView, btnRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
