/*
 * Binds the rate_order_bottom_sheet layout: a submit button, a comment field, a MaterialRatingBar
 * from the me.zhanghai library and an order-number text, all under a LinearLayout root. inflate
 * produces the tree, and bind resolves the four IDs in order. bind builds the holder only if every
 * ID is found; otherwise it throws with the name of the first one missing.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddRate;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView tvOrderNum;

  private RateOrderBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddRate,
      @NonNull EditText edComment, @NonNull MaterialRatingBar rating,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.btnAddRate = btnAddRate;
    this.edComment = edComment;
    this.rating = rating;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_order_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateOrderBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_add_rate;
      Button btnAddRate = rootView.findViewById(id);
      if (btnAddRate == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = rootView.findViewById(id);
      if (edComment == null) {
        break missingId;
      }

      // If the view with this ID is of a different class, the assignment throws ClassCastException
      // instead of taking the null branch, because findViewById returns null only when no view has
      // the ID.
      id = R.id.rating;
      MaterialRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. EditText is a TextView, so swapping
      // edComment and tvOrderNum would still compile but bind the wrong views.
      return new RateOrderBottomSheetBinding((LinearLayout) rootView, btnAddRate, edComment, rating,
          tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
