/*
 * Wraps the find_me_map_option_popup2 layout, a ScrollView root holding four TextView buttons and
 * one AvatarView, so callers get typed, non-null child references without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id and calls
 * the private constructor. Every field is assigned once there, so a binding stays tied to the one
 * tree it was built from. bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class FindMeMapOptionPopup2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAddBrands;

  @NonNull
  public final TextView btnAddFamily;

  @NonNull
  public final TextView btnAddFamous;

  @NonNull
  public final TextView btnAddFriends;

  @NonNull
  public final AvatarView imvStory;

  private FindMeMapOptionPopup2Binding(@NonNull ScrollView rootView, @NonNull TextView btnAddBrands,
      @NonNull TextView btnAddFamily, @NonNull TextView btnAddFamous,
      @NonNull TextView btnAddFriends, @NonNull AvatarView imvStory) {
    this.rootView = rootView;
    this.btnAddBrands = btnAddBrands;
    this.btnAddFamily = btnAddFamily;
    this.btnAddFamous = btnAddFamous;
    this.btnAddFriends = btnAddFriends;
    this.imvStory = imvStory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMeMapOptionPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMeMapOptionPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root the parent's layout params, while
    // attaching is done explicitly below. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.find_me_map_option_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMeMapOptionPopup2Binding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a lookup returns null and the block is
    // left, the message names that exact view. Lookups run in the order listed, so only the first
    // missing view is reported.
    int id;
    missingId: {
      id = R.id.btn_add_brands;
      TextView btnAddBrands = (TextView) rootView.findViewById(id);
      if (btnAddBrands == null) {
        break missingId;
      }

      id = R.id.btn_add_family;
      TextView btnAddFamily = (TextView) rootView.findViewById(id);
      if (btnAddFamily == null) {
        break missingId;
      }

      id = R.id.btn_add_famous;
      TextView btnAddFamous = (TextView) rootView.findViewById(id);
      if (btnAddFamous == null) {
        break missingId;
      }

      id = R.id.btn_add_friends;
      TextView btnAddFriends = (TextView) rootView.findViewById(id);
      if (btnAddFriends == null) {
        break missingId;
      }

      id = R.id.imv_story;
      // AvatarView comes from the avvylib library, and the cast fails with ClassCastException if
      // the view with id imv_story is any other type.
      AvatarView imvStory = (AvatarView) rootView.findViewById(id);
      if (imvStory == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ScrollView; any other root throws
      // ClassCastException here, even if all five children were found.
      return new FindMeMapOptionPopup2Binding((ScrollView) rootView, btnAddBrands, btnAddFamily,
          btnAddFamous, btnAddFriends, imvStory);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name, so a missing btn_add_family gives a message ending in id/btn_add_family.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
