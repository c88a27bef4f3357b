/*
 * Binds an rv_black_box_book_row layout: a LinearLayout root with an add button, an image and a
 * name label. Each inflate overload builds the view tree and passes it to bind. bind resolves the
 * three children by ID and returns a binding whose fields are fixed from then on, or throws naming
 * the first ID it could not find.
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

public final class RvBlackBoxBookRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToMybox;

  /**
   * Uses the same imv_famous ID as the add-friend row but is cast to a plain ImageView here.
   * Lookups are confined to this row's own tree, so the shared ID does not clash.
   */
  @NonNull
  public final ImageView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  private RvBlackBoxBookRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddToMybox,
      @NonNull ImageView imvFamous, @NonNull TextView tvFamousName) {
    this.rootView = rootView;
    this.btnAddToMybox = btnAddToMybox;
    this.imvFamous = imvFamous;
    this.tvFamousName = tvFamousName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBlackBoxBookRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBlackBoxBookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive the root's layout
    // parameters from it. addView then attaches the root only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_black_box_book_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBlackBoxBookRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The button is looked up first, so a row missing both btn_add_to_mybox and tv_famous_name
      // reports btn_add_to_mybox.
      id = R.id.btn_add_to_mybox;
      Button btnAddToMybox = (Button) rootView.findViewById(id);
      if (btnAddToMybox == null) {
        break missingId;
      }

      id = R.id.imv_famous;
      ImageView imvFamous = (ImageView) rootView.findViewById(id);
      if (imvFamous == null) {
        break missingId;
      }

      id = R.id.tv_famous_name;
      TextView tvFamousName = (TextView) rootView.findViewById(id);
      if (tvFamousName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast to succeed.
      return new RvBlackBoxBookRowBinding((LinearLayout) rootView, btnAddToMybox, imvFamous,
          tvFamousName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
