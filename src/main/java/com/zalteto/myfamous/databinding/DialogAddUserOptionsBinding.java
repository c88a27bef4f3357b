/*
 * Gives typed access to the views of the dialog_add_user_options layout. Either inflate overload
 * produces the view tree and passes its root to bind. bind finds nine children by ID one after
 * another, then either builds an instance from them or throws, naming the first ID it could not
 * find. The constructor is private and called only from bind, so each field is set exactly once
 * and is never null; getRoot returns the RelativeLayout root.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class DialogAddUserOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final AvatarView image;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final TextView tvAddFindMe;

  @NonNull
  public final TextView tvMyFamily;

  @NonNull
  public final TextView tvMyFrinds;

  @NonNull
  public final TextView tvName;

  private DialogAddUserOptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout dismiss, @NonNull AvatarView image, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearSecond, @NonNull TextView tvAddFindMe,
      @NonNull TextView tvMyFamily, @NonNull TextView tvMyFrinds, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dismiss = dismiss;
    this.image = image;
    this.linearMain = linearMain;
    this.linearSecond = linearSecond;
    this.tvAddFindMe = tvAddFindMe;
    this.tvMyFamily = tvMyFamily;
    this.tvMyFrinds = tvMyFrinds;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUserOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUserOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the inflated root itself; the parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_add_user_options, parent, false);
    // Attaching by hand keeps the returned view the same in both cases; parent must not be null on
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUserOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return; id still holds the
    // ID that failed, because it is assigned before each findViewById.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.image;
      // The view with ID image must be an AvatarView in the layout, because assigning the generic
      // findViewById result to this type casts it.
      AvatarView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_second;
      LinearLayout linearSecond = rootView.findViewById(id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.tv_add_find_me;
      TextView tvAddFindMe = rootView.findViewById(id);
      if (tvAddFindMe == null) {
        break missingId;
      }

      id = R.id.tv_my_family;
      TextView tvMyFamily = rootView.findViewById(id);
      if (tvMyFamily == null) {
        break missingId;
      }

      id = R.id.tv_my_frinds;
      TextView tvMyFrinds = rootView.findViewById(id);
      if (tvMyFrinds == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // bind expects the view it is given to be a RelativeLayout; any other root type fails this
      // cast once the nine children have been found.
      return new DialogAddUserOptionsBinding((RelativeLayout) rootView, btnCancel, dismiss, image,
          linearMain, linearSecond, tvAddFindMe, tvMyFamily, tvMyFrinds, tvName);
    }
    // For example, if tv_my_frinds is the first view not found, the message ends with
    // id/tv_my_frinds, taken from the name getResourceName returns for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
