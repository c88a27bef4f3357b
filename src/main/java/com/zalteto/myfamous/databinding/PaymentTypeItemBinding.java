/*
 * Binds the payment_type_item layout, a LinearLayout holding an icon and a name text. inflate
 * creates the tree and passes its root to bind, which finds the icon and the text by ID and throws
 * with the name of whichever is absent first. The root doubles as linearByAccount, so that field
 * and getRoot return the same object.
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

public final class PaymentTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearByAccount;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView tvName;

  private PaymentTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearByAccount, @NonNull ImageView paymentIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.linearByAccount = linearByAccount;
    this.paymentIcon = paymentIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the linearByAccount view.
    LinearLayout linearByAccount = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.payment_icon;
      ImageView paymentIcon = rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearByAccount, so changes made
      // through either field act on the same view.
      return new PaymentTypeItemBinding((LinearLayout) rootView, linearByAccount, paymentIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
