/*
 * Binds the confirm_order_item layout, whose root is a CardView. inflate builds the tree and
 * passes the root to bind, which requires four text views: amount, currency, name and price. bind
 * holds them in final fields, and a missing one aborts binding with an exception naming its ID.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ConfirmOrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the sole caller and passes four views it has checked for null.
   */
  private ConfirmOrderItemBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the card; attaching happens below on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run amount, currency, name, price, and id follows each, so the message names the
    // first one missing; for example, a layout without tv_name reports tv_name even if tv_price is
    // also absent.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // bind accepts any View, but the cast requires a CardView root.
      return new ConfirmOrderItemBinding((CardView) rootView, tvAmount, tvCurrency, tvName,
          tvPrice);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
