/*
 * Collects the views of the layout_map layout into typed fields: a card, a search text field, a
 * map, and two images. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child and creates the instance through the private constructor. If any child
 * is absent it throws instead of returning, so a binding that comes back always has all five
 * fields set. getRoot returns the FrameLayout root, and that root is what callers place on screen.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.zalteto.myfamous.R;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edSearchAddress;

  /**
   * This is only a reference to the map view. Nothing in this class forwards activity or fragment
   * lifecycle calls to it, so its owner has to do that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView markerStop;

  @NonNull
  public final ImageView savedLocationsImg;

  private LayoutMapBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull EditText edSearchAddress, @NonNull MapView map, @NonNull ImageView markerStop,
      @NonNull ImageView savedLocationsImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edSearchAddress = edSearchAddress;
    this.map = map;
    this.markerStop = markerStop;
    this.savedLocationsImg = savedLocationsImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout_width and layout_height are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching is done by hand on the next
    // lines. If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break, id names the view that
    // was not found. For example, if card_view is found but ed_search_address is not, the message
    // names ed_search_address, and map, markerStop and saved_locations_img are never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_search_address;
      EditText edSearchAddress = rootView.findViewById(id);
      if (edSearchAddress == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.markerStop;
      ImageView markerStop = rootView.findViewById(id);
      if (markerStop == null) {
        break missingId;
      }

      id = R.id.saved_locations_img;
      ImageView savedLocationsImg = rootView.findViewById(id);
      if (savedLocationsImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class makes this cast throw
      // ClassCastException even though every child was found.
      return new LayoutMapBinding((FrameLayout) rootView, cardView, edSearchAddress, map,
          markerStop, savedLocationsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
