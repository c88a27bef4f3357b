/*
 * Holds typed references to the views of the fragment_choose_location layout. inflate builds the
 * tree and passes it to bind, or bind is called directly on an existing tree. bind checks the
 * required ids in order and either returns a full instance or throws with the name of the first
 * missing id. The root also serves as the ccccc field, and the include3 child is exposed through
 * its own LayoutMapBinding.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentChooseLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object as rootView; bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout ccccc;

  @NonNull
  public final TextView edAddress;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LayoutMapBinding include3;

  private FragmentChooseLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ccccc, @NonNull TextView edAddress, @NonNull ImageView imgSave,
      @NonNull LayoutMapBinding include3) {
    this.rootView = rootView;
    this.ccccc = ccccc;
    this.edAddress = edAddress;
    this.imgSave = imgSave;
    this.include3 = include3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup or null check here, so this view can never be the one reported missing.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ccccc = (LinearLayout) rootView;

      id = R.id.ed_address;
      TextView edAddress = (TextView) rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = (ImageView) rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.include3;
      // LayoutMapBinding.bind is called only after this view is found. If a lookup fails, the
      // method throws and no instance is created.
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      LayoutMapBinding binding_include3 = LayoutMapBinding.bind(include3);

      return new FragmentChooseLocationBinding((LinearLayout) rootView, ccccc, edAddress, imgSave,
          binding_include3);
    }
    // id still holds the id whose lookup failed, e.g. img_save when edAddress was found but
    // imgSave was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
