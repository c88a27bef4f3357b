/*
 * Binds the dialog_check_in_options layout to typed fields: cancel, chat, connect and name
 * TextViews, a dismiss LinearLayout and an AvatarView, all under a RelativeLayout root. Either
 * inflate overload inflates the layout and hands its root to bind, and bind can also take a root
 * inflated elsewhere. The private constructor is called only after bind has found all six
 * children, so every field of a returned binding is non-null; the first missing child aborts with
 * a NullPointerException naming its resource.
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

public final class DialogCheckInOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dismiss;

  /**
   * Typed as AvatarView from avvylib, so the layout view with id imv_story must be that class or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView imvStory;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  private DialogCheckInOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout dismiss,
      @NonNull AvatarView imvStory, @NonNull TextView tvChat, @NonNull TextView tvConnect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dismiss = dismiss;
    this.imvStory = imvStory;
    this.tvChat = tvChat;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; a non-null parent only lends layout params, and the addView
    // below attaches it, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_in_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The six lookups run in field order, from btn_cancel to tv_name; for example, with tv_chat
    // absent, btn_cancel, dismiss and imv_story are found, id becomes R.id.tv_chat, and tv_connect
    // and tv_name are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.imv_story;
      AvatarView imvStory = (AvatarView) rootView.findViewById(id);
      if (imvStory == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = (TextView) rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind only accepts this layout's own root type.
      return new DialogCheckInOptionsBinding((RelativeLayout) rootView, btnCancel, dismiss, imvStory,
          tvChat, tvConnect, tvName);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
