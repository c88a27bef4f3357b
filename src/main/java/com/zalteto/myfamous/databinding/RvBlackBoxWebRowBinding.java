/*
 * Holds the button, image and text views of one row so callers use them directly instead of
 * searching the tree. inflate builds the layout and then calls bind on its root; bind can also be
 * called directly with a root that was inflated earlier. The three lookups in bind run in a fixed
 * order, and the first one that misses ends in an exception, so every field of a returned binding
 * is non-null.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class RvBlackBoxWebRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToMybox;

  @NonNull
  public final ImageView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  private RvBlackBoxWebRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddToMybox,
      @NonNull ImageView imvFamous, @NonNull TextView tvFamousName) {
    this.rootView = rootView;
    this.btnAddToMybox = btnAddToMybox;
    this.imvFamous = imvFamous;
    this.tvFamousName = tvFamousName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static RvBlackBoxWebRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBlackBoxWebRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated row and not parent; parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.rv_black_box_web_row, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBlackBoxWebRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each search, so breaking out leaves the failing id for the throw below; for
    // example, a missing imv_famous is reported and tv_famous_name is not searched.
    missingId: {
      id = R.id.btn_add_to_mybox;
      Button btnAddToMybox = rootView.findViewById(id);
      if (btnAddToMybox == null) {
        break missingId;
      }

      id = R.id.imv_famous;
      ImageView imvFamous = rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new RvBlackBoxWebRowBinding((LinearLayout) rootView, btnAddToMybox, imvFamous,
          tvFamousName);
    }
    // Converts the id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
