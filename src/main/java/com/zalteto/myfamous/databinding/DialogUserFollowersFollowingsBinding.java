/*
 * Wraps the dialog_user_followers_followings layout, rooted in a LinearLayout, and exposes its
 * search EditText, back ImageView, RecyclerView, TabLayout and name TextView. The inflate
 * overloads create the view tree and pass its root to bind; bind can also take a root inflated
 * elsewhere. bind searches the root's subtree for five ids in a fixed order and constructs the
 * binding only if all are present, otherwise it throws with the first absent id's name.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalteto.myfamous.R;

public final class DialogUserFollowersFollowingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imvBack;

  /**
   * The binding only holds this reference; setting an adapter or layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvMyFollowersFollowing;

  /**
   * Holds the TabLayout found under id tablayout; the binding attaches no tabs or listeners to it.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvName;

  private DialogUserFollowersFollowingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imvBack,
      @NonNull RecyclerView rvMyFollowersFollowing, @NonNull TabLayout tablayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imvBack = imvBack;
    this.rvMyFollowersFollowing = rvMyFollowersFollowing;
    this.tablayout = tablayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserFollowersFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller is responsible for adding getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserFollowersFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not parent, so bind receives the view whose
    // subtree holds the five ids.
    View root = inflater.inflate(R.layout.dialog_user_followers_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserFollowersFollowingsBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Each failed lookup stores its id and breaks out, so only the first missing view, in the
    // order et_search, imv_back, rv_my_followers_following, tablayout, tv_name, is reported.
    missingId: {
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        id = R.id.et_search;
        break missingId;
      }

      ImageView imvBack = rootView.findViewById(R.id.imv_back);
      if (imvBack == null) {
        id = R.id.imv_back;
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so this RecyclerView may sit at
      // any depth in the layout.
      RecyclerView rvMyFollowersFollowing = rootView.findViewById(R.id.rv_my_followers_following);
      if (rvMyFollowersFollowing == null) {
        id = R.id.rv_my_followers_following;
        break missingId;
      }

      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        id = R.id.tablayout;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new DialogUserFollowersFollowingsBinding((LinearLayout) rootView, etSearch, imvBack,
          rvMyFollowersFollowing, tablayout, tvName);
    }
    // Only reached through a break, so id is always assigned here; the message reads like Missing
    // required view with ID: com.zalteto.myfamous:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
