/*
 * Wraps the rv_my_brand_row layout, exposing its brand avatar, option icon and three text views as
 * final fields. Creation goes through inflate, which inflates detached, optionally attaches to the
 * parent and calls bind; bind can also be called on an existing row. bind tries imv_brand,
 * imv_option, tv_brand_name, tv_brand_type and tv_website in that order, leaving for the error
 * path at the first null. A successful result therefore has all five views non-null.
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

import xyz.schwaab.avvylib.AvatarView;

public final class RvMyBrandRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvBrand;

  @NonNull
  public final ImageView imvOption;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandType;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private RvMyBrandRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvBrand,
      @NonNull ImageView imvOption, @NonNull TextView tvBrandName, @NonNull TextView tvBrandType,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.imvBrand = imvBrand;
    this.imvOption = imvOption;
    this.tvBrandName = tvBrandName;
    this.tvBrandType = tvBrandType;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached, so adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_my_brand_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyBrandRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_brand;
      AvatarView imvBrand = rootView.findViewById(id);
      if (imvBrand == null) {
        break missingId;
      }

      // Example: if imv_option is missing, lookup stops here and the three text views are never
      // searched for.
      id = R.id.imv_option;
      ImageView imvOption = rootView.findViewById(id);
      if (imvOption == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_type;
      TextView tvBrandType = rootView.findViewById(id);
      if (tvBrandType == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = rootView.findViewById(id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      return new RvMyBrandRowBinding((LinearLayout) rootView, imvBrand, imvOption, tvBrandName,
          tvBrandType, tvWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, e.g. one ending in tv_website when that
    // is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
