/*
 * Wraps the dialog_settings_username layout, rooted in a LinearLayout, and exposes its save
 * Button, back ImageView, title TextView and an EditText as typed fields. The inflate overloads
 * inflate the layout and pass the root to bind; bind can also be called directly on a view
 * inflated elsewhere. bind finds each child by id under that root and throws instead of returning
 * a partial binding when any id is absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogSettingsUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as EditText, so the view with id tv_user_name must be an EditText or a subclass, else
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvUserName;

  private DialogSettingsUsernameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imvBack, @NonNull TextView tvTitle, @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsUsernameBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // The labeled block lets each failed lookup record its id and jump to the single throw below,
    // rather than repeating the throw four times.
    missingId: {
      Button btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        id = R.id.btn_save;
        break missingId;
      }

      ImageView imvBack = rootView.findViewById(R.id.imv_back);
      if (imvBack == null) {
        id = R.id.imv_back;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      EditText tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here even though every child was found.
      return new DialogSettingsUsernameBinding((LinearLayout) rootView, btnSave, imvBack, tvTitle,
          tvUserName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; an id
    // missing from the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
