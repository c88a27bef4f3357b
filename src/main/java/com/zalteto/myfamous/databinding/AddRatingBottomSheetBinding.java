/*
 * Binds the add_rating_bottom_sheet layout, a LinearLayout root with a LinearLayout under
 * btn_add_rate, an EditText, a MaterialRatingBar and a TextView. inflate produces the view tree
 * and delegates to bind. bind finds the four children by ID in declaration order and throws a
 * NullPointerException naming the first missing one, so a returned binding never has a null field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class AddRatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddRate;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView tvRateTxt;

  private AddRatingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddRate, @NonNull EditText edComment,
      @NonNull MaterialRatingBar rating, @NonNull TextView tvRateTxt) {
    this.rootView = rootView;
    this.btnAddRate = btnAddRate;
    this.edComment = edComment;
    this.rating = rating;
    this.tvRateTxt = tvRateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that the layout root, not the parent, is returned;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.add_rating_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the null default from the one-argument inflate is paired with
      // attachToParent set to false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRatingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_rate;
      LinearLayout btnAddRate = rootView.findViewById(id);
      if (btnAddRate == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = rootView.findViewById(id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.rating;
      // MaterialRatingBar comes from the me.zhanghai library; the view under rating must be of
      // that class, or the assignment throws ClassCastException.
      MaterialRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_rate_txt;
      TextView tvRateTxt = rootView.findViewById(id);
      if (tvRateTxt == null) {
        break missingId;
      }

      return new AddRatingBottomSheetBinding((LinearLayout) rootView, btnAddRate, edComment, rating,
          tvRateTxt);
    }
    // id names whichever lookup failed, for example R.id.ed_comment when only the EditText is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
