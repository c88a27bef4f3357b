/*
 * Binds the saved_location_dialog layout, whose root is a NestedScrollView holding a RecyclerView
 * and a TextView. inflate builds the tree and calls bind, which requires both views and returns an
 * instance holding them. The caller shows getRoot() and works with the two views through the
 * public fields.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class SavedLocationDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView savedLocationsRecycle;

  @NonNull
  public final TextView tvNoAddress;

  private SavedLocationDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView savedLocationsRecycle, @NonNull TextView tvNoAddress) {
    this.rootView = rootView;
    this.savedLocationsRecycle = savedLocationsRecycle;
    this.tvNoAddress = tvNoAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, so it is the view to place in a container.
    return rootView;
  }

  @NonNull
  public static SavedLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, inflation uses it for the root's layout parameters. Attaching is
    // left to the check below, which needs that parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.saved_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // saved_locations_recycle is checked before tv_no_address, so if both are missing only the
    // first is reported.
    missingId: {
      id = R.id.saved_locations_recycle;
      RecyclerView savedLocationsRecycle = rootView.findViewById(id);
      if (savedLocationsRecycle == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView tvNoAddress = rootView.findViewById(id);
      if (tvNoAddress == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the root has another type.
      return new SavedLocationDialogBinding((NestedScrollView) rootView, savedLocationsRecycle,
          tvNoAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
