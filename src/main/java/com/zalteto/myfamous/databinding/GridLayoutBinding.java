/*
 * Binds the grid layout, a LinearLayout root holding fifteen ImageViews with IDs image1 through
 * image15. It can be inflated on its own through the inflate overloads, or bound to an included
 * view, as FragmentUserProfileBinding does for its grid section. bind checks the IDs one by one
 * and builds the binding only when all fifteen exist; otherwise it throws a NullPointerException
 * naming the first one missing. Fields, constructor parameters and lookups all follow the same
 * string order of names: image1, image10 to image15, then image2 to image9.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

/**
 * Provide direct access to all views that have an ID in the inflated layout.
 * A convenience class for inflating, binding and attaching
 * the inflated layout into the specified view group.
 */
public final class GridLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout. bind casts its argument to this type, so any view handed in, including an
   * included grid inside another layout, must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are listed in string order of their names, so image10 follows image1 and image2 comes
   * after image15; this position says nothing about the place in the grid.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * All fifteen image parameters share one type. Reordering them here, or in the call in bind,
   * still compiles but binds the wrong views, so both places must change together.
   */
  private GridLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image10, @NonNull ImageView image11, @NonNull ImageView image12,
      @NonNull ImageView image13, @NonNull ImageView image14, @NonNull ImageView image15,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull ImageView image8, @NonNull ImageView image9) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static GridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own LinearLayout,
    // which bind casts. Attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.grid_layout, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as the single failure exit; id keeps the last ID tried. Example: if
    // image10 and image3 were both absent, image10 is checked second and image3 ninth, so id is
    // R.id.image10 at the break and only image10 is reported.
    missingId: {
      id = R.id.image1;
      // findViewById searches this root and its descendants; a matching ID on a non-ImageView
      // throws ClassCastException at this cast instead of yielding null.
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image10;
      ImageView image10 = (ImageView) rootView.findViewById(id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = (ImageView) rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image12;
      ImageView image12 = (ImageView) rootView.findViewById(id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image13;
      ImageView image13 = (ImageView) rootView.findViewById(id);
      if (image13 == null) {
        break missingId;
      }

      id = R.id.image14;
      ImageView image14 = (ImageView) rootView.findViewById(id);
      if (image14 == null) {
        break missingId;
      }

      id = R.id.image15;
      ImageView image15 = (ImageView) rootView.findViewById(id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = (ImageView) rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = (ImageView) rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = (ImageView) rootView.findViewById(id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = (ImageView) rootView.findViewById(id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = (ImageView) rootView.findViewById(id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image9;
      ImageView image9 = (ImageView) rootView.findViewById(id);
      if (image9 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the lookup order
      // above.
      return new GridLayoutBinding((LinearLayout) rootView, image1, image10, image11, image12,
          image13, image14, image15, image2, image3, image4, image5, image6, image7, image8, image9
      );
    }
    // Converts the integer ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
