/*
 * Binds the rv_whos_row layout: an AvatarView under R.id.imv_whos and a TextView under
 * R.id.tv_whos_name, inside a LinearLayout root. inflate hands the inflated root to bind, and bind
 * returns an instance only when both views are found.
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

public final class RvWhosRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvWhos;

  @NonNull
  public final TextView tvWhosName;

  private RvWhosRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvWhos,
      @NonNull TextView tvWhosName) {
    this.rootView = rootView;
    this.imvWhos = imvWhos;
    this.tvWhosName = tvWhosName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static RvWhosRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWhosRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout parameters. The add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_whos_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWhosRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.imv_whos;
      AvatarView imvWhos = rootView.findViewById(id);
      if (imvWhos == null) {
        break missingId;
      }

      // Runs only after imv_whos was found, so a failure here always reports tv_whos_name.
      id = R.id.tv_whos_name;
      TextView tvWhosName = rootView.findViewById(id);
      if (tvWhosName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding any other view type throws
      // ClassCastException.
      return new RvWhosRowBinding((LinearLayout) rootView, imvWhos, tvWhosName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
