/*
 * Binds the fragment_settings layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * finds each of the twenty-two required views by id and hands them to the private constructor. An
 * instance holds only final references, so its fields stay tied to the tree it was bound from, and
 * a new tree needs a new bind call. The first required view that cannot be found stops binding
 * with a NullPointerException naming its id.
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Holds the top view of the bound tree; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind that was
   * checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final LinearLayout frameAccountPrivacy;

  @NonNull
  public final LinearLayout frameBirthDay;

  @NonNull
  public final LinearLayout frameEmail;

  @NonNull
  public final LinearLayout frameMobile;

  @NonNull
  public final LinearLayout frameName;

  @NonNull
  public final LinearLayout frameUsername;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBlockedAccounts;

  @NonNull
  public final TextView tvCoinsBalance;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMutedAccounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReturnPolicy;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private so that instances come only from bind, which null-checks every
   * argument first; it just stores the arguments in field order.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameAccountPrivacy, @NonNull LinearLayout frameBirthDay,
      @NonNull LinearLayout frameEmail, @NonNull LinearLayout frameMobile,
      @NonNull LinearLayout frameName, @NonNull LinearLayout frameUsername,
      @NonNull TextView tvAboutApp, @NonNull TextView tvAccountType, @NonNull TextView tvBirthday,
      @NonNull TextView tvBlockedAccounts, @NonNull TextView tvCoinsBalance,
      @NonNull TextView tvEmail, @NonNull TextView tvLogout, @NonNull TextView tvMobile,
      @NonNull TextView tvMutedAccounts, @NonNull TextView tvName, @NonNull TextView tvPassword,
      @NonNull TextView tvPayment, @NonNull TextView tvPrivacy, @NonNull TextView tvReturnPolicy,
      @NonNull TextView tvTerm, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.frameAccountPrivacy = frameAccountPrivacy;
    this.frameBirthDay = frameBirthDay;
    this.frameEmail = frameEmail;
    this.frameMobile = frameMobile;
    this.frameName = frameName;
    this.frameUsername = frameUsername;
    this.tvAboutApp = tvAboutApp;
    this.tvAccountType = tvAccountType;
    this.tvBirthday = tvBirthday;
    this.tvBlockedAccounts = tvBlockedAccounts;
    this.tvCoinsBalance = tvCoinsBalance;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvMutedAccounts = tvMutedAccounts;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPayment = tvPayment;
    this.tvPrivacy = tvPrivacy;
    this.tvReturnPolicy = tvReturnPolicy;
    this.tvTerm = tvTerm;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root view that was passed to bind, meeting the ViewBinding contract; the
   * narrower RelativeLayout return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root is inflated detached and has no container to build its
   * layout params from.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the
    // block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.frame_account_privacy;
      // findViewById is generic, so a view with this id that is not a LinearLayout fails with
      // ClassCastException at the assignment rather than reaching the null check; the search
      // covers rootView and its descendants.
      LinearLayout frameAccountPrivacy = rootView.findViewById(id);
      if (frameAccountPrivacy == null) {
        break missingId;
      }

      id = R.id.frame_birth_day;
      LinearLayout frameBirthDay = rootView.findViewById(id);
      if (frameBirthDay == null) {
        break missingId;
      }

      id = R.id.frame_email;
      LinearLayout frameEmail = rootView.findViewById(id);
      if (frameEmail == null) {
        break missingId;
      }

      id = R.id.frame_mobile;
      LinearLayout frameMobile = rootView.findViewById(id);
      if (frameMobile == null) {
        break missingId;
      }

      id = R.id.frame_name;
      LinearLayout frameName = rootView.findViewById(id);
      if (frameName == null) {
        break missingId;
      }

      id = R.id.frame_username;
      LinearLayout frameUsername = rootView.findViewById(id);
      if (frameUsername == null) {
        break missingId;
      }

      id = R.id.tv_about_app;
      TextView tvAboutApp = rootView.findViewById(id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_blocked_accounts;
      TextView tvBlockedAccounts = rootView.findViewById(id);
      if (tvBlockedAccounts == null) {
        break missingId;
      }

      id = R.id.tv_coins_balance;
      TextView tvCoinsBalance = rootView.findViewById(id);
      if (tvCoinsBalance == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_muted_accounts;
      TextView tvMutedAccounts = rootView.findViewById(id);
      if (tvMutedAccounts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_return_policy;
      TextView tvReturnPolicy = rootView.findViewById(id);
      if (tvReturnPolicy == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only after all twenty-two lookups succeed. The cast to RelativeLayout
      // is the last check and throws ClassCastException if the layout root is another type.
      return new FragmentSettingsBinding((RelativeLayout) rootView, frameAccountPrivacy,
          frameBirthDay, frameEmail, frameMobile, frameName, frameUsername, tvAboutApp,
          tvAccountType, tvBirthday, tvBlockedAccounts, tvCoinsBalance, tvEmail, tvLogout,
          tvMobile, tvMutedAccounts, tvName, tvPassword, tvPayment, tvPrivacy, tvReturnPolicy,
          tvTerm, tvUserName);
    }
    // Worked case: if frame_email is absent, id still holds R.id.frame_email at the break, so the
    // message names that id. The views after it, from frame_mobile on, are never looked up even if
    // they are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout missing a view fails
    // at bind time rather than at a later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
