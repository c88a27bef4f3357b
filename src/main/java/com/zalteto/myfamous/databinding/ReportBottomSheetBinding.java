/*
 * Binds the report_bottom_sheet layout: a LinearLayout root holding ten text views, one for each
 * report reason. inflate creates the tree and hands its root to bind. bind looks up the ten reason
 * IDs and builds one holder containing them all, or throws with the name of the first ID not
 * present. The holder adds no behaviour of its own; callers attach listeners or text to each
 * reason through its public field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ReportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reason fields are in string order, so tvReason10 follows tvReason1 and comes before tvReason2;
   * the constructor's parameter list and bind use the same order.
   */
  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason10;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason4;

  @NonNull
  public final TextView tvReason5;

  @NonNull
  public final TextView tvReason6;

  @NonNull
  public final TextView tvReason7;

  @NonNull
  public final TextView tvReason8;

  @NonNull
  public final TextView tvReason9;

  /**
   * All ten reason parameters are TextViews, so a misordered argument list would compile and
   * attach the wrong views to fields. Keep the arguments aligned with the parameter names.
   */
  private ReportBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReason1,
      @NonNull TextView tvReason10, @NonNull TextView tvReason2, @NonNull TextView tvReason3,
      @NonNull TextView tvReason4, @NonNull TextView tvReason5, @NonNull TextView tvReason6,
      @NonNull TextView tvReason7, @NonNull TextView tvReason8, @NonNull TextView tvReason9) {
    this.rootView = rootView;
    this.tvReason1 = tvReason1;
    this.tvReason10 = tvReason10;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
    this.tvReason5 = tvReason5;
    this.tvReason6 = tvReason6;
    this.tvReason7 = tvReason7;
    this.tvReason8 = tvReason8;
    this.tvReason9 = tvReason9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, so attaching requires a
    // container.
    View root = inflater.inflate(R.layout.report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_reason1;
      TextView tvReason1 = rootView.findViewById(id);
      if (tvReason1 == null) {
        break missingId;
      }

      // This lookup runs second, so when both tv_reason2 and tv_reason10 are missing, the error
      // names tv_reason10.
      id = R.id.tv_reason10;
      TextView tvReason10 = rootView.findViewById(id);
      if (tvReason10 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = rootView.findViewById(id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason3;
      TextView tvReason3 = rootView.findViewById(id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_reason4;
      TextView tvReason4 = rootView.findViewById(id);
      if (tvReason4 == null) {
        break missingId;
      }

      id = R.id.tv_reason5;
      TextView tvReason5 = rootView.findViewById(id);
      if (tvReason5 == null) {
        break missingId;
      }

      id = R.id.tv_reason6;
      TextView tvReason6 = rootView.findViewById(id);
      if (tvReason6 == null) {
        break missingId;
      }

      id = R.id.tv_reason7;
      TextView tvReason7 = rootView.findViewById(id);
      if (tvReason7 == null) {
        break missingId;
      }

      id = R.id.tv_reason8;
      TextView tvReason8 = rootView.findViewById(id);
      if (tvReason8 == null) {
        break missingId;
      }

      id = R.id.tv_reason9;
      TextView tvReason9 = rootView.findViewById(id);
      if (tvReason9 == null) {
        break missingId;
      }

      return new ReportBottomSheetBinding((LinearLayout) rootView, tvReason1, tvReason10, tvReason2,
          tvReason3, tvReason4, tvReason5, tvReason6, tvReason7, tvReason8, tvReason9);
    }
    // The ID here belongs to whichever lookup broke out first. Reasons after it are not examined,
    // so a layout missing several reasons reports only one of them per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
