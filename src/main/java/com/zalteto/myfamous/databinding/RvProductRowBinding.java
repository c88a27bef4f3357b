/*
 * Binds the rv_product_row layout, a ConstraintLayout with an offer frame, two images, a
 * LinearLayout and four TextViews, to typed fields. inflate builds the tree and hands its root to
 * bind. bind resolves the eight children by id in a fixed order and returns a binding only when
 * all are found. The first missing id aborts the lookup and is reported by name, so a caller never
 * receives a partly filled binding.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

/**
 * A view binding for the {@link androidx.constraintlayout.widget.ConstraintLayout} in the
 * {@code rv_product_row.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvProductRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOffer;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSellerName;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null.
   */
  private RvProductRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameOffer, @NonNull ImageView imgFav, @NonNull ImageView imgProduct,
      @NonNull LinearLayout linear, @NonNull TextView tvName, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.frameOffer = frameOffer;
    this.imgFav = imgFav;
    this.imgProduct = imgProduct;
    this.linear = linear;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // returning the ConstraintLayout root, which bind casts. addView then attaches it if
    // requested.
    View root = inflater.inflate(R.layout.rv_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProductRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so when a break lands below, id names the failed view.
    // For example, if img_product is missing, frame_offer and img_fav are found first and the
    // message reports img_product. Views after the first missing one are not checked.
    missingId: {
      id = R.id.frame_offer;
      FrameLayout frameOffer = rootView.findViewById(id);
      if (frameOffer == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new RvProductRowBinding((ConstraintLayout) rootView, frameOffer, imgFav, imgProduct,
          linear, tvName, tvNewPrice, tvOldPrice, tvSellerName);
    }
    // getResourceName maps the int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
