/*
 * Holds direct references to the button, image and text views of one row layout, so callers can
 * reach them without looking them up again. A row is built in one of two ways: inflate inflates
 * the layout and passes the new root to bind, or the caller passes an existing root straight to
 * bind. bind finds each child by id in a fixed order and stops at the first one that is absent, so
 * a binding that it returns never has a null field.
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

public final class RvBlackBoxMovieRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToMybox;

  @NonNull
  public final ImageView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  private RvBlackBoxMovieRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddToMybox,
      @NonNull ImageView imvFamous, @NonNull TextView tvFamousName) {
    this.rootView = rootView;
    this.btnAddToMybox = btnAddToMybox;
    this.imvFamous = imvFamous;
    this.tvFamousName = tvFamousName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RvBlackBoxMovieRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBlackBoxMovieRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself rather than parent, while parent still
    // supplies layout params; it is attached by hand below.
    View root = inflater.inflate(R.layout.rv_black_box_movie_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBlackBoxMovieRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break jumps past the constructor to the throw below, with id still holding the id that was
    // not found; for example, if imv_famous is missing, the message names it and tv_famous_name is
    // never searched.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvBlackBoxMovieRowBinding((LinearLayout) rootView, btnAddToMybox, imvFamous,
          tvFamousName);
    }
    // Turns the int id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
