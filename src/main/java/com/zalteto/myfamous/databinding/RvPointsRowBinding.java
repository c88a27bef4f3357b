/*
 * Binds the rv_points_row layout, a LinearLayout holding one TextView, to typed fields. inflate
 * builds the view tree and passes its root to bind. bind finds the text view by id and throws a
 * NullPointerException naming the id when it is absent.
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

/**
 * A view binding for the {@link android.widget.LinearLayout} in the
 * {@code rv_points_row.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvPointsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPointText;

  private RvPointsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPointText) {
    this.rootView = rootView;
    this.tvPointText = tvPointText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPointsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPointsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated LinearLayout, not parent, is returned; addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.rv_points_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPointsRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With a single lookup, a break here always carries R.id.tv_point_text to the error path.
    missingId: {
      id = R.id.tv_point_text;
      TextView tvPointText = rootView.findViewById(id);
      if (tvPointText == null) {
        break missingId;
      }

      return new RvPointsRowBinding((LinearLayout) rootView, tvPointText);
    }
    // getResourceName gives a readable package:type/entry name for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
