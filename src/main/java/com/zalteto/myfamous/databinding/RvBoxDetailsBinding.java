/*
 * Wraps a row layout that has a single required TextView under a LinearLayout root. inflate
 * inflates the layout and then calls bind on its root, and bind finds tv_name or throws with that
 * id's name, so a returned binding never has a null tvName.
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

public final class RvBoxDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private RvBoxDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static RvBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself; parent is used only for layout params.
    View root = inflater.inflate(R.layout.rv_box_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBoxDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one lookup, a break here always means tv_name was not found.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvBoxDetailsBinding((LinearLayout) rootView, tvName);
    }
    // Builds a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
