/*
 * Holds typed references to the fragment_points layout: a LinearLayout root, a CircularImageView
 * from the shapeimageview library and a RecyclerView. Both inflate overloads build the tree and
 * pass it to bind. bind checks the image first and then the list, and throws naming the first
 * absent view.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id imv_user must be a CircularImageView or a subclass of it, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final RecyclerView rvPoints;

  private FragmentPointsBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imvUser, @NonNull RecyclerView rvPoints) {
    this.rootView = rootView;
    this.imvUser = imvUser;
    this.rvPoints = rvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imv_user;
      CircularImageView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.rv_points;
      RecyclerView rvPoints = rootView.findViewById(id);
      if (rvPoints == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentPointsBinding((LinearLayout) rootView, imvUser, rvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
