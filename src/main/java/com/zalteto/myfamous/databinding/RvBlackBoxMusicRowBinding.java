/*
 * Keeps references to the button, image and text of one row layout, so code that fills the row
 * doesn't repeat the lookups. inflate creates the layout and hands its root to bind; callers that
 * already have a root call bind directly. bind resolves the three children in order and throws at
 * the first one it can't find, so every field of a returned binding is set.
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

public final class RvBlackBoxMusicRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToMybox;

  @NonNull
  public final ImageView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  private RvBlackBoxMusicRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToMybox, @NonNull ImageView imvFamous,
      @NonNull TextView tvFamousName) {
    this.rootView = rootView;
    this.btnAddToMybox = btnAddToMybox;
    this.imvFamous = imvFamous;
    this.tvFamousName = tvFamousName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The row's top-level view, as given to bind and cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RvBlackBoxMusicRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBlackBoxMusicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row and not parent; parent is still used
    // to build the row's layout params.
    View root = inflater.inflate(R.layout.rv_black_box_music_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBlackBoxMusicRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup writes its id before searching, so on a break the throw below reports exactly
    // the view that was missing; for example, a layout lacking btn_add_to_mybox fails on the first
    // lookup and the other two are never tried.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RvBlackBoxMusicRowBinding((LinearLayout) rootView, btnAddToMybox, imvFamous,
          tvFamousName);
    }
    // Maps the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
