/*
 * Keeps references to a row's AvatarView image and name text so callers can fill them without
 * repeated searches. inflate creates the layout and then calls bind on its root, and bind can also
 * take a root that was inflated earlier. bind finds imv_famous and then tv_famous_name, and it
 * throws naming the first one it can't find.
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

import xyz.schwaab.avvylib.AvatarView;

public final class RvCheckInConnectRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  private RvCheckInConnectRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvFamous,
      @NonNull TextView tvFamousName) {
    this.rootView = rootView;
    this.imvFamous = imvFamous;
    this.tvFamousName = tvFamousName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static RvCheckInConnectRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCheckInConnectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the row itself; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.rv_check_in_connect_row, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCheckInConnectRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break reaches the throw with id set to the missing view; for example, when imv_famous
    // is absent, tv_famous_name is not searched and the error names imv_famous.
    missingId: {
      id = R.id.imv_famous;
      // Typed as AvatarView, so the layout must use that class for this id.
      AvatarView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvCheckInConnectRowBinding((LinearLayout) rootView, imvFamous, tvFamousName);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
