/*
 * Collects nine views of the order_properties_bottom_sheet layout under a FrameLayout root. They
 * are a continue button, a close image, an options RecyclerView, a product image, and five text
 * views: amount, currency, decrease, increase and new price. Both inflate overloads build the tree
 * and hand it to bind. bind looks the IDs up in field order and builds the instance through the
 * private constructor only when all nine are found. Otherwise it throws NullPointerException
 * naming the first missing ID, so fields are never null.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class OrderPropertiesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgClose;

  /**
   * No adapter or layout manager is set here; the caller must supply both before the list shows
   * options.
   */
  @NonNull
  public final RecyclerView optionsRecycle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvNewPrice;

  /**
   * The five trailing parameters are all TextView. A call that lists them in another order still
   * compiles but assigns each field the wrong view, so the call in bind has to keep this exact
   * order.
   */
  private OrderPropertiesBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView imgClose,
      @NonNull RecyclerView optionsRecycle, @NonNull ImageView productImage,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvDecrease,
      @NonNull TextView tvIncrease, @NonNull TextView tvNewPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.optionsRecycle = optionsRecycle;
    this.productImage = productImage;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.tvNewPrice = tvNewPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPropertiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPropertiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching comes next and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.order_properties_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPropertiesBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block has nine lookup steps, and id is updated before each one. For example, if
    // tv_currency is absent, the first five lookups (btn_continue through tv_amount) succeed and
    // the sixth breaks with id set to R.id.tv_currency. tv_decrease, tv_increase and tv_new_price
    // are then never searched.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.options_recycle;
      RecyclerView optionsRecycle = rootView.findViewById(id);
      if (optionsRecycle == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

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

      id = R.id.tv_decrease;
      TextView tvDecrease = rootView.findViewById(id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new OrderPropertiesBottomSheetBinding((FrameLayout) rootView, btnContinue, imgClose,
          optionsRecycle, productImage, tvAmount, tvCurrency, tvDecrease, tvIncrease, tvNewPrice);
    }
    // getResourceName converts the ID to its package:type/name text for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
