/*
 * Gives typed access to the saved_location_item layout. Both inflate overloads build the view tree
 * and pass its root to bind, which resolves each required child and stores them in an immutable
 * holder; bind also wraps a tree inflated elsewhere. The root must be a ConstraintLayout, and
 * mainItem is that same root object, not a child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

@SuppressWarnings("unused")
public final class SavedLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ConstraintLayout mainItem;

  @NonNull
  public final TextView tvGoogleDes;

  @NonNull
  public final TextView tvName;

  private SavedLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgDelete, @NonNull LinearLayout lin,
      @NonNull ConstraintLayout mainItem, @NonNull TextView tvGoogleDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgDelete = imgDelete;
    this.lin = lin;
    this.mainItem = mainItem;
    this.tvGoogleDes = tvGoogleDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while still
    // returning the inflated root that bind expects. addView then attaches it only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Every failed check breaks to the throw with id still set to the ID just searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // Not looked up: the root is the main item. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before tv_google_des and tv_name are checked.
      ConstraintLayout mainItem = (ConstraintLayout) rootView;

      id = R.id.tv_google_des;
      TextView tvGoogleDes = rootView.findViewById(id);
      if (tvGoogleDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SavedLocationItemBinding((ConstraintLayout) rootView, guideline, imgDelete, lin,
          mainItem, tvGoogleDes, tvName);
    }
    // For example, a missing img_delete leaves id at R.id.img_delete, so the message carries that
    // resource name and lin is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
