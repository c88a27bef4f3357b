/*
 * Gives typed references to the views of the activity_search layout, whose root RelativeLayout is
 * also exposed as activitySearchViewCheck. inflate creates the layout and delegates to bind. bind
 * takes the root as one field without a lookup and finds the other children by ID in a fixed
 * order. It stops at the first missing child with a NullPointerException that names it.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, filled from the root in bind rather than by findViewById.
   */
  @NonNull
  public final RelativeLayout activitySearchViewCheck;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvMyBrands;

  @NonNull
  public final TextView tvMyFamous;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySearchViewCheck, @NonNull RelativeLayout relative,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvFriends, @NonNull TextView tvMyBrands,
      @NonNull TextView tvMyFamous) {
    this.rootView = rootView;
    this.activitySearchViewCheck = activitySearchViewCheck;
    this.relative = relative;
    this.rvSearch = rvSearch;
    this.tvFriends = tvFriends;
    this.tvMyBrands = tvMyBrands;
    this.tvMyFamous = tvMyFamous;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by hand below, so the inflated root, not the
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No null check is needed here; if the root is not a RelativeLayout, this cast throws
      // ClassCastException before any lookup runs.
      RelativeLayout activitySearchViewCheck = (RelativeLayout) rootView;

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // The view under rv_search must be a RecyclerView; a view of another class under this ID
      // fails the implicit cast with ClassCastException.
      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_my_brands;
      TextView tvMyBrands = rootView.findViewById(id);
      if (tvMyBrands == null) {
        break missingId;
      }

      id = R.id.tv_my_famous;
      TextView tvMyFamous = rootView.findViewById(id);
      if (tvMyFamous == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, activitySearchViewCheck, relative,
          rvSearch, tvFriends, tvMyBrands, tvMyFamous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
