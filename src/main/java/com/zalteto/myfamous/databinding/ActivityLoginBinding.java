/*
 * Turns the activity_login layout, whose root is a ScrollView, into typed fields for its buttons,
 * text inputs and text views. inflate produces the view tree and passes its root to bind. bind
 * searches nine ids in a fixed order and calls the private constructor only when each one was
 * found. Otherwise it throws NullPointerException naming the first id that was absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as ImageButton, like btnTwitter, while btnLogin is a plain Button. bind assigns the
   * lookups to these types, so a layout that changes a view's class fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final ImageButton btnFacebook;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnTwitter;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTermPrivacy;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private. bind calls it only after confirming that each argument is non-null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnFacebook,
      @NonNull Button btnLogin, @NonNull ImageButton btnTwitter, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegister, @NonNull TextView tvTermPrivacy, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnLogin = btnLogin;
    this.btnTwitter = btnTwitter;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvTermPrivacy = tvTermPrivacy;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that bind received, typed as ScrollView rather than View, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Holds nine lookups, each guarded the same way. The first null exits the block with id set to
    // that view's identifier.
    missingId: {
      id = R.id.btn_facebook;
      ImageButton btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      ImageButton btnTwitter = rootView.findViewById(id);
      if (btnTwitter == null) {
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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_term_privacy;
      TextView tvTermPrivacy = rootView.findViewById(id);
      if (tvTermPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after all nine views were found, and throws
      // ClassCastException when the root is another type.
      return new ActivityLoginBinding((ScrollView) rootView, btnFacebook, btnLogin, btnTwitter,
          etEmail, etPassword, tvForgetPassword, tvRegister, tvTermPrivacy, tvWelcome);
    }
    // For example, a layout that has the first six ids but lacks tv_register stops at the seventh
    // lookup and reports a name ending in id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
