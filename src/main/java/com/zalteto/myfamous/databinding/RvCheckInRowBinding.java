/*
 * Holds direct references to the five views of a row, an image and four text views, so code that
 * fills the row doesn't search for them each time. A row comes either from inflate, which inflates
 * the layout and calls bind on the root, or from bind applied to an existing root. bind resolves
 * imv_famous, tv_check_in, tv_distance, tv_famous_name and tv_famous_tag in that order and throws
 * at the first one missing, so a returned binding has all five fields set.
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

public final class RvCheckInRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvFamous;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFamousName;

  @NonNull
  public final TextView tvFamousTag;

  private RvCheckInRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvFamous,
      @NonNull TextView tvCheckIn, @NonNull TextView tvDistance, @NonNull TextView tvFamousName,
      @NonNull TextView tvFamousTag) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.tvCheckIn = tvCheckIn;
    this.tvDistance = tvDistance;
    this.tvFamousName = tvFamousName;
    this.tvFamousTag = tvFamousTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The row root that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RvCheckInRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCheckInRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row rather than parent, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.rv_check_in_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCheckInRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is updated before each search, so a break leaves it naming the view that failed; for
    // example, if tv_distance is absent, imv_famous and tv_check_in have already been found, the
    // last two lookups are skipped, and the message names tv_distance.
    missingId: {
      id = R.id.imv_famous;
      ImageView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = rootView.findViewById(id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvCheckInRowBinding((LinearLayout) rootView, imvFamous, tvCheckIn, tvDistance,
          tvFamousName, tvFamousTag);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
