/*
 * Gives typed access to eight required views of the dialog_edit_profile layout: six EditText
 * fields and two TextViews, under a LinearLayout root. Either inflate method hands its fresh root
 * to bind, and bind can also bind a root inflated elsewhere. bind requires every child to exist,
 * so any instance it returns has all fields set.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvCancel;

  private DialogEditProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etBio, @NonNull EditText etEmail, @NonNull EditText etGender,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etBio = etBio;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and its XML layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters are built for it; attaching happens after
    // inflation when the flag is set, and a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if btn_save and et_bio exist but
      // et_email does not, id holds R.id.et_email at the break and the remaining five ids are
      // never looked up.
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_bio;
      EditText etBio = (EditText) rootView.findViewById(id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_gender;
      EditText etGender = (EditText) rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_userName;
      EditText etUserName = (EditText) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogEditProfileBinding((LinearLayout) rootView, btnSave, etBio, etEmail,
          etGender, etName, etPhone, etUserName, tvCancel);
    }
    // The resource name of the failing id becomes the message, so the exception names the view the
    // layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
