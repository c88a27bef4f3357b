/*
 * Keeps direct, typed references to the views of the dialog_add_user_find_me_options layout, so
 * callers reach them without further lookups. inflate builds the view tree from that layout, adds
 * it to a parent only when asked, and hands the root to bind. bind looks up eleven child views by
 * ID in a fixed order and throws at the first one it cannot find. If all are found, it passes them
 * to the private constructor. Since bind is the only caller of that constructor, every instance
 * has all view fields non-null and unchanging, and getRoot gives the RelativeLayout at the top.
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

public final class DialogAddUserFindMeOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout dismiss;

  /**
   * findViewById is generic, so assigning its result to this field's type casts it: the view with
   * ID image must be an AvatarView, or bind fails with ClassCastException.
   */
  @NonNull
  public final AvatarView image;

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

  private DialogAddUserFindMeOptionsBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUserFindMeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUserFindMeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root, not the parent; the
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_add_user_find_me_options, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUserFindMeOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the ID it is about to look up, so breaking out of this block leaves
    // id naming the first absent view; the return is then skipped and the throw below runs.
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

      // The cast requires the layout's root to be a RelativeLayout; it runs only after all eleven
      // lookups succeed.
      return new DialogAddUserFindMeOptionsBinding((RelativeLayout) rootView, btnCancel, btnSave,
          dismiss, image, imvFamilyCheck, imvFriendCheck, tvFamily, tvFriends, tvName, viewMyFamily,
          viewMyFriend);
    }
    // getResourceName gives the full package:type/entry name, so if tv_name were the first absent
    // view the message would end with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
