/*
 * Binds the country row's circular image and label to typed fields. inflate inflates the row
 * detached, optionally adds it to the given parent, then defers to bind. bind resolves imv_country
 * before tv_country and stops with a NullPointerException at the first one missing. A successful
 * bind wraps the root, cast to LinearLayout, together with both children.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RvCountryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imvCountry;

  @NonNull
  public final TextView tvCountry;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private RvCountryRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imvCountry, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.imvCountry = imvCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_country_row, parent, false);
    // Attaches only when asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCountryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_country;
      // If the view at imv_country is not a CircleImageView, this assignment throws
      // ClassCastException.
      CircleImageView imvCountry = rootView.findViewById(id);
      if (imvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // A root of any other layout type causes a ClassCastException here, after both lookups
      // succeed.
      return new RvCountryRowBinding((LinearLayout) rootView, imvCountry, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
