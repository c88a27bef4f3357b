/*
 * Holds a row's button, image and text views by direct reference, so the code that fills the row
 * skips repeated id searches. Rows come either from inflate, which inflates the layout and then
 * calls bind on the root, or from bind called on an existing root. bind searches for the three
 * children in order and throws at the first absent one, so a binding it returns has no null field.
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

public final class RvBlackBoxTvShowsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToMybox;

  @NonNull
  public final ImageView imvFamous;

  @NonNull
  public final TextView tvFamousName;

  private RvBlackBoxTvShowsRowBinding(@NonNull LinearLayout rootView,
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
    // The LinearLayout that bind was given as the row root.
    return rootView;
  }

  @NonNull
  public static RvBlackBoxTvShowsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBlackBoxTvShowsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the row itself; parent, if given, still
    // determines the layout params.
    View root = inflater.inflate(R.layout.rv_black_box_tv_shows_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBlackBoxTvShowsRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On any break, control skips the constructor and reaches the throw with id naming the failed
    // lookup; for example, if tv_famous_name is absent, the first two lookups succeed and the
    // error names tv_famous_name.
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

      // The cast fails with ClassCastException when the root is another view type.
      return new RvBlackBoxTvShowsRowBinding((LinearLayout) rootView, btnAddToMybox, imvFamous,
          tvFamousName);
    }
    // The int id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
