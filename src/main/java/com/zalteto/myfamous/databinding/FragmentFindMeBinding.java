/*
 * Gives typed, final references to the views of the fragment_find_me layout, including the map,
 * the radius slider, the weather views and three included sub-layouts that get their own bindings.
 * Both inflate methods end in bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks up each required view by id in a fixed order and builds an instance
 * through the private constructor only once all of them are found, so a caller never receives a
 * partly filled binding. A missing view raises an exception naming its id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.zalteto.myfamous.R;
import com.ramotion.fluidslider.FluidSlider;

import xyz.schwaab.avvylib.AvatarView;

public final class FragmentFindMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final FloatingActionButton currentlocation;

  @NonNull
  public final FrameFindMeDistanceBinding frameFindMeDistance;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvMapOptionPopup1;

  @NonNull
  public final ImageView imvMapOptionPopup2;

  @NonNull
  public final AvatarView imvUser;

  @NonNull
  public final FindMeMapOptionPopup1Binding mapOptionPopup1;

  @NonNull
  public final FindMeMapOptionPopup2Binding mapOptionPopup2;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FluidSlider radiusSlide;

  @NonNull
  public final TextView tempText;

  /**
   * Private, so bind is the only path to an instance, and bind has null-checked every argument
   * before it is stored.
   */
  private FragmentFindMeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityTextView, @NonNull FloatingActionButton currentlocation,
      @NonNull FrameFindMeDistanceBinding frameFindMeDistance, @NonNull ImageView imgWeather,
      @NonNull ImageView imvBack, @NonNull ImageView imvMapOptionPopup1,
      @NonNull ImageView imvMapOptionPopup2, @NonNull AvatarView imvUser,
      @NonNull FindMeMapOptionPopup1Binding mapOptionPopup1,
      @NonNull FindMeMapOptionPopup2Binding mapOptionPopup2, @NonNull MapView mapView,
      @NonNull FluidSlider radiusSlide, @NonNull TextView tempText) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.currentlocation = currentlocation;
    this.frameFindMeDistance = frameFindMeDistance;
    this.imgWeather = imgWeather;
    this.imvBack = imvBack;
    this.imvMapOptionPopup1 = imvMapOptionPopup1;
    this.imvMapOptionPopup2 = imvMapOptionPopup2;
    this.imvUser = imvUser;
    this.mapOptionPopup1 = mapOptionPopup1;
    this.mapOptionPopup2 = mapOptionPopup2;
    this.mapView = mapView;
    this.radiusSlide = radiusSlide;
    this.tempText = tempText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and has no container to derive its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent is passed only so the inflater can build matching
    // layout params, and attaching is done by addView below. So attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each findViewById, so on a break it still holds the id that returned
    // null; checking stops there and later views are not looked up.
    missingId: {
      id = R.id.cityTextView;
      TextView cityTextView = rootView.findViewById(id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.currentlocation;
      FloatingActionButton currentlocation = rootView.findViewById(id);
      if (currentlocation == null) {
        break missingId;
      }

      id = R.id.frame_find_me_distance;
      // Looked up as a plain View because it is the container of an included layout; its nested
      // binding is built from it right after the null check.
      View frameFindMeDistance = rootView.findViewById(id);
      if (frameFindMeDistance == null) {
        break missingId;
      }
      FrameFindMeDistanceBinding binding_frameFindMeDistance = FrameFindMeDistanceBinding.bind(frameFindMeDistance);

      id = R.id.imgWeather;
      ImageView imgWeather = rootView.findViewById(id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_map_option_popup1;
      ImageView imvMapOptionPopup1 = rootView.findViewById(id);
      if (imvMapOptionPopup1 == null) {
        break missingId;
      }

      id = R.id.imv_map_option_popup2;
      ImageView imvMapOptionPopup2 = rootView.findViewById(id);
      if (imvMapOptionPopup2 == null) {
        break missingId;
      }

      id = R.id.imv_user;
      AvatarView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.map_option_popup1;
      View mapOptionPopup1 = rootView.findViewById(id);
      if (mapOptionPopup1 == null) {
        break missingId;
      }
      FindMeMapOptionPopup1Binding binding_mapOptionPopup1 = FindMeMapOptionPopup1Binding.bind(mapOptionPopup1);

      id = R.id.map_option_popup2;
      View mapOptionPopup2 = rootView.findViewById(id);
      if (mapOptionPopup2 == null) {
        break missingId;
      }
      FindMeMapOptionPopup2Binding binding_mapOptionPopup2 = FindMeMapOptionPopup2Binding.bind(mapOptionPopup2);

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.radius_slide;
      FluidSlider radiusSlide = rootView.findViewById(id);
      if (radiusSlide == null) {
        break missingId;
      }

      id = R.id.tempText;
      TextView tempText = rootView.findViewById(id);
      if (tempText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new FragmentFindMeBinding((RelativeLayout) rootView, cityTextView, currentlocation,
          binding_frameFindMeDistance, imgWeather, imvBack, imvMapOptionPopup1, imvMapOptionPopup2,
          imvUser, binding_mapOptionPopup1, binding_mapOptionPopup2, mapView, radiusSlide, tempText);
    }
    // Example: if every view except mapView is found, id still equals R.id.mapView here, and the
    // message is the fixed prefix followed by the resource name in package:id/mapView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
