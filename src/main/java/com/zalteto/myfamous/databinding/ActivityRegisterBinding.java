/*
 * Wraps the activity_register layout and exposes seventeen child views of its LinearLayout root.
 * These are buttons, four text inputs, a circular image, three linear sections, a selectable
 * container, text views and three images. inflate builds the tree and calls bind. bind looks up
 * every id in a fixed order and passes the results to the private constructor. A missing id aborts
 * bind with a NullPointerException carrying that id's resource name, so a returned binding never
 * has a null field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * Typed as the library's CircularImageView, so the imv_user element must be that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RelativeLayout selectImage;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvNewAccount;

  /**
   * Holds an ImageView, not a TextView. The field type follows the layout element with id tv_one,
   * as do tvTwo and tvThree.
   */
  @NonNull
  public final ImageView tvOne;

  @NonNull
  public final TextView tvTermPrivacy;

  @NonNull
  public final ImageView tvThree;

  @NonNull
  public final ImageView tvTwo;

  /**
   * Private and called only from bind. The parameter order must match bind's argument order,
   * because several parameters share a type, for example the four EditTexts.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnRegister, @NonNull EditText etConfirmPassword, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull CircularImageView imvUser, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearThree, @NonNull LinearLayout linearTwo,
      @NonNull RelativeLayout selectImage, @NonNull TextView tvBackLogin,
      @NonNull TextView tvNewAccount, @NonNull ImageView tvOne, @NonNull TextView tvTermPrivacy,
      @NonNull ImageView tvThree, @NonNull ImageView tvTwo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRegister = btnRegister;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imvUser = imvUser;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.selectImage = selectImage;
    this.tvBackLogin = tvBackLogin;
    this.tvNewAccount = tvNewAccount;
    this.tvOne = tvOne;
    this.tvTermPrivacy = tvTermPrivacy;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root is the same object whether or not it was
    // added. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first check. When several views are missing, btn_next is reported if it is among them,
      // because the block exits on the first null.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imv_user;
      // Cast to CircularImageView. A plain ImageView under imv_user throws ClassCastException here
      // rather than being reported as missing.
      CircularImageView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.linear_one;
      // The three linear sections are checked in one, three, two order, which decides which of
      // them is reported when more than one is absent.
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_three;
      LinearLayout linearThree = rootView.findViewById(id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = rootView.findViewById(id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.select_image;
      RelativeLayout selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_back_login;
      TextView tvBackLogin = rootView.findViewById(id);
      if (tvBackLogin == null) {
        break missingId;
      }

      id = R.id.tv_new_account;
      TextView tvNewAccount = rootView.findViewById(id);
      if (tvNewAccount == null) {
        break missingId;
      }

      id = R.id.tv_one;
      // The result is cast to ImageView, so the tv_one element must be an ImageView or a subclass
      // of it.
      ImageView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_term_privacy;
      TextView tvTermPrivacy = rootView.findViewById(id);
      if (tvTermPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_three;
      ImageView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      ImageView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnNext, btnRegister,
          etConfirmPassword, etEmail, etPassword, etUsername, imvUser, linearOne, linearThree,
          linearTwo, selectImage, tvBackLogin, tvNewAccount, tvOne, tvTermPrivacy, tvThree, tvTwo);
    }
    // id still holds the value set just before the failed lookup. For example, if only tv_two is
    // missing, the message names tv_two after every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
