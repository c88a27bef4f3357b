/*
 * Wraps the find_me_map_option_popup1 layout, rooted in a LinearLayout, and exposes fourteen
 * children as typed fields: five LinearLayouts, four ImageViews and five TextViews. Both inflate
 * overloads inflate the layout and give its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up all fourteen ids under the root in field order and constructs
 * the binding only if every one is found. The first id that is absent ends the search and is named
 * in a NullPointerException, so callers never receive a binding with a null field.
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

public final class FindMeMapOptionPopup1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are matched by the ids frame_find_me, frame_friends,
   * frame_my_brands, frame_my_family and frame_my_famous; the binding holds the references and
   * sets no listeners.
   */
  @NonNull
  public final LinearLayout frameFindMe;

  @NonNull
  public final LinearLayout frameFriends;

  @NonNull
  public final LinearLayout frameMyBrands;

  @NonNull
  public final LinearLayout frameMyFamily;

  @NonNull
  public final LinearLayout frameMyFamous;

  /**
   * The four ImageView fields follow the imv_my_ prefix; there is none for frame_find_me, so only
   * the TextView tv_find_me belongs to that entry.
   */
  @NonNull
  public final ImageView imvMyBrands;

  @NonNull
  public final ImageView imvMyFamily;

  @NonNull
  public final ImageView imvMyFamous;

  @NonNull
  public final ImageView imvMyFriends;

  /**
   * The five TextView fields share the tv_ prefix and, like every field here, are assigned once in
   * the constructor and never changed.
   */
  @NonNull
  public final TextView tvFindMe;

  @NonNull
  public final TextView tvMyBrands;

  @NonNull
  public final TextView tvMyFamily;

  @NonNull
  public final TextView tvMyFamous;

  @NonNull
  public final TextView tvMyFriends;

  /**
   * Private and taking every view as a separate argument, so the only way in is bind, which passes
   * all fourteen children after checking each for null.
   */
  private FindMeMapOptionPopup1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameFindMe, @NonNull LinearLayout frameFriends,
      @NonNull LinearLayout frameMyBrands, @NonNull LinearLayout frameMyFamily,
      @NonNull LinearLayout frameMyFamous, @NonNull ImageView imvMyBrands,
      @NonNull ImageView imvMyFamily, @NonNull ImageView imvMyFamous,
      @NonNull ImageView imvMyFriends, @NonNull TextView tvFindMe, @NonNull TextView tvMyBrands,
      @NonNull TextView tvMyFamily, @NonNull TextView tvMyFamous, @NonNull TextView tvMyFriends) {
    this.rootView = rootView;
    this.frameFindMe = frameFindMe;
    this.frameFriends = frameFriends;
    this.frameMyBrands = frameMyBrands;
    this.frameMyFamily = frameMyFamily;
    this.frameMyFamous = frameMyFamous;
    this.imvMyBrands = imvMyBrands;
    this.imvMyFamily = imvMyFamily;
    this.imvMyFamous = imvMyFamous;
    this.imvMyFriends = imvMyFriends;
    this.tvFindMe = tvFindMe;
    this.tvMyBrands = tvMyBrands;
    this.tvMyFamily = tvMyFamily;
    this.tvMyFamous = tvMyFamous;
    this.tvMyFriends = tvMyFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMeMapOptionPopup1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMeMapOptionPopup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout attributes on the root become layout params, and false keeps the
    // returned view the root rather than parent, which bind requires; the separate addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.find_me_map_option_popup1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMeMapOptionPopup1Binding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Fourteen lookups run from frame_find_me to tv_my_friends; each failure stores its id and
    // breaks to the throw, so a layout missing both frame_my_brands and tv_my_family reports only
    // frame_my_brands.
    missingId: {
      LinearLayout frameFindMe = rootView.findViewById(R.id.frame_find_me);
      if (frameFindMe == null) {
        id = R.id.frame_find_me;
        break missingId;
      }

      LinearLayout frameFriends = rootView.findViewById(R.id.frame_friends);
      if (frameFriends == null) {
        id = R.id.frame_friends;
        break missingId;
      }

      LinearLayout frameMyBrands = rootView.findViewById(R.id.frame_my_brands);
      if (frameMyBrands == null) {
        id = R.id.frame_my_brands;
        break missingId;
      }

      LinearLayout frameMyFamily = rootView.findViewById(R.id.frame_my_family);
      if (frameMyFamily == null) {
        id = R.id.frame_my_family;
        break missingId;
      }

      LinearLayout frameMyFamous = rootView.findViewById(R.id.frame_my_famous);
      if (frameMyFamous == null) {
        id = R.id.frame_my_famous;
        break missingId;
      }

      // Each lookup's declared type acts as a check: if imv_my_brands exists but is not an
      // ImageView, the assignment throws ClassCastException instead of reporting a missing view.
      ImageView imvMyBrands = rootView.findViewById(R.id.imv_my_brands);
      if (imvMyBrands == null) {
        id = R.id.imv_my_brands;
        break missingId;
      }

      ImageView imvMyFamily = rootView.findViewById(R.id.imv_my_family);
      if (imvMyFamily == null) {
        id = R.id.imv_my_family;
        break missingId;
      }

      ImageView imvMyFamous = rootView.findViewById(R.id.imv_my_famous);
      if (imvMyFamous == null) {
        id = R.id.imv_my_famous;
        break missingId;
      }

      ImageView imvMyFriends = rootView.findViewById(R.id.imv_my_friends);
      if (imvMyFriends == null) {
        id = R.id.imv_my_friends;
        break missingId;
      }

      // findViewById searches rootView and its whole subtree, so these TextViews can be nested
      // inside the frame layouts.
      TextView tvFindMe = rootView.findViewById(R.id.tv_find_me);
      if (tvFindMe == null) {
        id = R.id.tv_find_me;
        break missingId;
      }

      TextView tvMyBrands = rootView.findViewById(R.id.tv_my_brands);
      if (tvMyBrands == null) {
        id = R.id.tv_my_brands;
        break missingId;
      }

      TextView tvMyFamily = rootView.findViewById(R.id.tv_my_family);
      if (tvMyFamily == null) {
        id = R.id.tv_my_family;
        break missingId;
      }

      TextView tvMyFamous = rootView.findViewById(R.id.tv_my_famous);
      if (tvMyFamous == null) {
        id = R.id.tv_my_famous;
        break missingId;
      }

      TextView tvMyFriends = rootView.findViewById(R.id.tv_my_friends);
      if (tvMyFriends == null) {
        id = R.id.tv_my_friends;
        break missingId;
      }

      // Only reached after every lookup succeeded; the root itself must also be a LinearLayout or
      // this cast throws ClassCastException.
      return new FindMeMapOptionPopup1Binding((LinearLayout) rootView, frameFindMe, frameFriends,
          frameMyBrands, frameMyFamily, frameMyFamous, imvMyBrands, imvMyFamily, imvMyFamous,
          imvMyFriends, tvFindMe, tvMyBrands, tvMyFamily, tvMyFamous, tvMyFriends);
    }
    // The label and this local share the name missingId legally, since labels have their own
    // namespace. getResourceName gives the package:type/entry form, so a missing frame_friends
    // reads as com.zalteto.myfamous:id/frame_friends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
