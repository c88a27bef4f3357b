/*
 * Gives typed access to the image, name and tag views of the rv_latest_box_row layout. The inflate
 * pair builds the view tree and feeds its root to bind. bind fetches imv_famous, tv_famous_name
 * and tv_famous_tag in turn and throws a NullPointerException naming the first absent ID. On
 * success the root is cast to LinearLayout and stored with the three children in a new binding
 * whose fields never change.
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

public final class RvLatestBoxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView; if the view at imv_famous is not assignable to ImageView, bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFamousTag;

  private RvLatestBoxRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvFamous,
      @NonNull TextView tvFamousName, @NonNull TextView tvFamousTag) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.tvFamousName = tvFamousName;
    this.tvFamousTag = tvFamousTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLatestBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLatestBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by a manual addView keeps the returned root the row, which bind
    // expects.
    View root = inflater.inflate(R.layout.rv_latest_box_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLatestBoxRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_famous;
      ImageView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      id = R.id.tv_famous_tag;
      TextView tvFamousTag = rootView.findViewById(id);
      if (tvFamousTag == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new RvLatestBoxRowBinding((LinearLayout) rootView, imvFamous, tvFamousName,
          tvFamousTag);
    }
    // id holds the last ID assigned before the break, e.g. R.id.tv_famous_tag when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
