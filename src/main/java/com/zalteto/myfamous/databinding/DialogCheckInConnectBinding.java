/*
 * Binds the dialog_check_in_connect layout, whose root is a LinearLayout, to thirteen typed
 * fields: cancel and connect ImageViews, five AvatarViews and five name TextViews numbered 1 to 5,
 * and one more name TextView. Callers use either inflate overload, which inflates the layout and
 * hands its root to bind, or call bind with a root they already hold. bind looks the children up
 * one by one in a fixed order and calls the private constructor only if none is missing. The first
 * absent view stops the search and is named in a NullPointerException, so one binding never
 * reports more than one missing view.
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

import xyz.schwaab.avvylib.AvatarView;

public final class DialogCheckInConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnConnect;

  /**
   * The five avatar slots and the five name slots below are separate fields rather than an array,
   * so code that fills them by position must choose imvFamous1 to imvFamous5 and tvFamousName1 to
   * tvFamousName5 itself, pairing each avatar with the name of the same number.
   */
  @NonNull
  public final AvatarView imvFamous1;

  @NonNull
  public final AvatarView imvFamous2;

  @NonNull
  public final AvatarView imvFamous3;

  @NonNull
  public final AvatarView imvFamous4;

  @NonNull
  public final AvatarView imvFamous5;

  @NonNull
  public final TextView tvFamousName1;

  @NonNull
  public final TextView tvFamousName2;

  @NonNull
  public final TextView tvFamousName3;

  @NonNull
  public final TextView tvFamousName4;

  @NonNull
  public final TextView tvFamousName5;

  /**
   * Separate from the five numbered name fields; bound to R.id.tv_name.
   */
  @NonNull
  public final TextView tvName;

  private DialogCheckInConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnConnect,
      @NonNull AvatarView imvFamous1, @NonNull AvatarView imvFamous2,
      @NonNull AvatarView imvFamous3, @NonNull AvatarView imvFamous4,
      @NonNull AvatarView imvFamous5, @NonNull TextView tvFamousName1,
      @NonNull TextView tvFamousName2, @NonNull TextView tvFamousName3,
      @NonNull TextView tvFamousName4, @NonNull TextView tvFamousName5, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.imvFamous1 = imvFamous1;
    this.imvFamous2 = imvFamous2;
    this.imvFamous3 = imvFamous3;
    this.imvFamous4 = imvFamous4;
    this.imvFamous5 = imvFamous5;
    this.tvFamousName1 = tvFamousName1;
    this.tvFamousName2 = tvFamousName2;
    this.tvFamousName3 = tvFamousName3;
    this.tvFamousName4 = tvFamousName4;
    this.tvFamousName5 = tvFamousName5;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent gives the root its layout params,
    // and the addView below does the attaching, which fails with a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_check_in_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Thirteen lookups run in constructor-argument order; for example, if imv_famous3 is absent,
    // btn_cancel, btn_connect, imv_famous1 and imv_famous2 are found, id is set to
    // R.id.imv_famous3, the null check breaks, and the later ten ids are never searched.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = (ImageView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      ImageView btnConnect = (ImageView) rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.imv_famous1;
      // A view with this id that is not an AvatarView fails the cast with ClassCastException
      // instead of being reported as missing.
      AvatarView imvFamous1 = (AvatarView) rootView.findViewById(id);
      if (imvFamous1 == null) {
        break missingId;
      }

      id = R.id.imv_famous2;
      AvatarView imvFamous2 = (AvatarView) rootView.findViewById(id);
      if (imvFamous2 == null) {
        break missingId;
      }

      id = R.id.imv_famous3;
      AvatarView imvFamous3 = (AvatarView) rootView.findViewById(id);
      if (imvFamous3 == null) {
        break missingId;
      }

      id = R.id.imv_famous4;
      AvatarView imvFamous4 = (AvatarView) rootView.findViewById(id);
      if (imvFamous4 == null) {
        break missingId;
      }

      id = R.id.imv_famous5;
      AvatarView imvFamous5 = (AvatarView) rootView.findViewById(id);
      if (imvFamous5 == null) {
        break missingId;
      }

      // The name lookups start only after all five avatars were found, so a missing avatar hides
      // any missing name from the error.
      id = R.id.tv_famous_name1;
      TextView tvFamousName1 = (TextView) rootView.findViewById(id);
      if (tvFamousName1 == null) {
        break missingId;
      }

      id = R.id.tv_famous_name2;
      TextView tvFamousName2 = (TextView) rootView.findViewById(id);
      if (tvFamousName2 == null) {
        break missingId;
      }

      id = R.id.tv_famous_name3;
      TextView tvFamousName3 = (TextView) rootView.findViewById(id);
      if (tvFamousName3 == null) {
        break missingId;
      }

      id = R.id.tv_famous_name4;
      TextView tvFamousName4 = (TextView) rootView.findViewById(id);
      if (tvFamousName4 == null) {
        break missingId;
      }

      id = R.id.tv_famous_name5;
      TextView tvFamousName5 = (TextView) rootView.findViewById(id);
      if (tvFamousName5 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind to receive this layout's own root; a different root
      // type raises ClassCastException.
      return new DialogCheckInConnectBinding((LinearLayout) rootView, btnCancel, btnConnect,
          imvFamous1, imvFamous2, imvFamous3, imvFamous4, imvFamous5, tvFamousName1, tvFamousName2,
          tvFamousName3, tvFamousName4, tvFamousName5, tvName);
    }
    // Control arrives here only through a break, and id is the one lookup that failed;
    // getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
