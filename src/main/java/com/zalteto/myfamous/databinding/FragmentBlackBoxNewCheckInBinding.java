/*
 * Binds fragment_black_box_new_check_in, a RelativeLayout root holding a Mapbox MapView, a note
 * EditText, an address TextView, an add button TextView, an option ImageView and three
 * LinearLayouts. inflate builds the tree, attaches it only if asked, and passes it to bind. bind
 * resolves all eight children in order and throws on the first missing one. The binding only
 * exposes the MapView. Mapbox's MapView expects its host to forward lifecycle calls such as
 * onCreate and onDestroy, and nothing here does that.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.zalteto.myfamous.R;

public final class FragmentBlackBoxNewCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddToMybox;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final LinearLayout frameFindMe;

  @NonNull
  public final ImageView imvOption;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearDetails;

  /**
   * This is the Mapbox SDK map widget, and bind casts to it, so a view of another type with id
   * mapView throws ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  private FragmentBlackBoxNewCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddToMybox, @NonNull EditText edNote,
      @NonNull LinearLayout frameFindMe, @NonNull ImageView imvOption,
      @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearDetails,
      @NonNull MapView mapView, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnAddToMybox = btnAddToMybox;
    this.edNote = edNote;
    this.frameFindMe = frameFindMe;
    this.imvOption = imvOption;
    this.linearAddress = linearAddress;
    this.linearDetails = linearDetails;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackBoxNewCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackBoxNewCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation, and addView below runs only for
    // attachToParent set to true, where a null parent would fail.
    View root = inflater.inflate(R.layout.fragment_black_box_new_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackBoxNewCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so that a break carries the failing id to the exception
    // below.
    missingId: {
      id = R.id.btn_add_to_mybox;
      TextView btnAddToMybox = (TextView) rootView.findViewById(id);
      if (btnAddToMybox == null) {
        break missingId;
      }

      id = R.id.ed_note;
      EditText edNote = (EditText) rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.frame_find_me;
      LinearLayout frameFindMe = (LinearLayout) rootView.findViewById(id);
      if (frameFindMe == null) {
        break missingId;
      }

      id = R.id.imv_option;
      ImageView imvOption = (ImageView) rootView.findViewById(id);
      if (imvOption == null) {
        break missingId;
      }

      // This id is camelCase while most ids here are snake_case, and it must match the layout
      // exactly.
      id = R.id.linearAddress;
      LinearLayout linearAddress = (LinearLayout) rootView.findViewById(id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = (LinearLayout) rootView.findViewById(id);
      if (linearDetails == null) {
        break missingId;
      }

      // This id is also camelCase and must be spelled mapView in the layout.
      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentBlackBoxNewCheckInBinding((RelativeLayout) rootView, btnAddToMybox, edNote,
          frameFindMe, imvOption, linearAddress, linearDetails, mapView, tvAddress);
    }
    // The message names the first missing view in lookup order, for example ed_note ahead of
    // tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
