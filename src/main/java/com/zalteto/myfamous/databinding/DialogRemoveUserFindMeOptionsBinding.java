/*
 * Binds the find-me options dialog to typed fields. Its RelativeLayout root holds cancel and save
 * texts, a dismiss area, an AvatarView, family and friend check images with their labels, and the
 * two LinearLayouts named view_my_family and view_my_friend. inflate builds
 * R.layout.dialog_remove_user_find_me_options and hands it to bind, which resolves the eleven ids
 * in the order they are declared. It constructs the binding only if every id is found. Any missing
 * id aborts with an exception naming it, so a returned binding never has a null field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

/**
 * Sets no state on the views; showing or hiding the check images is left to the users of this
 * binding.
 */
public final class DialogRemoveUserFindMeOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final AvatarView image;

  /**
   * The check images are bound separately from the rows viewMyFamily and viewMyFriend; bind does
   * not verify that an image sits inside its row.
   */
  @NonNull
  public final ImageView imvFamilyCheck;

  @NonNull
  public final ImageView imvFriendCheck;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewMyFamily;

  @NonNull
  public final LinearLayout viewMyFriend;

  /**
   * Private; bind is the only way to create an instance.
   */
  private DialogRemoveUserFindMeOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull LinearLayout dismiss,
      @NonNull AvatarView image, @NonNull ImageView imvFamilyCheck,
      @NonNull ImageView imvFriendCheck, @NonNull TextView tvFamily, @NonNull TextView tvFriends,
      @NonNull TextView tvName, @NonNull LinearLayout viewMyFamily,
      @NonNull LinearLayout viewMyFriend) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dismiss = dismiss;
    this.image = image;
    this.imvFamilyCheck = imvFamilyCheck;
    this.imvFriendCheck = imvFriendCheck;
    this.tvFamily = tvFamily;
    this.tvFriends = tvFriends;
    this.tvName = tvName;
    this.viewMyFamily = viewMyFamily;
    this.viewMyFriend = viewMyFriend;
  }

  /**
   * The concrete RelativeLayout return type lets callers use getRoot without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveUserFindMeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogRemoveUserFindMeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value equal to the layout root that bind expects,
    // while a given parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_remove_user_find_me_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in a fixed order, for example btn_cancel before btn_save, so when several are
   * absent the error names the earliest one; a view with a matching id anywhere under rootView,
   * including rootView itself, satisfies a lookup.
   */
  @NonNull
  public static DialogRemoveUserFindMeOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.image;
      AvatarView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imv_family_check;
      ImageView imvFamilyCheck = rootView.findViewById(id);
      if (imvFamilyCheck == null) {
        break missingId;
      }

      id = R.id.imv_friend_check;
      ImageView imvFriendCheck = rootView.findViewById(id);
      if (imvFriendCheck == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_my_family;
      LinearLayout viewMyFamily = rootView.findViewById(id);
      if (viewMyFamily == null) {
        break missingId;
      }

      id = R.id.view_my_friend;
      LinearLayout viewMyFriend = rootView.findViewById(id);
      if (viewMyFriend == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a RelativeLayout, even after all
      // eleven lookups have passed.
      return new DialogRemoveUserFindMeOptionsBinding((RelativeLayout) rootView, btnCancel, btnSave,
          dismiss, image, imvFamilyCheck, imvFriendCheck, tvFamily, tvFriends, tvName, viewMyFamily,
          viewMyFriend);
    }
    // The message carries the full resource name, for example
    // "com.zalteto.myfamous:id/imv_friend_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
