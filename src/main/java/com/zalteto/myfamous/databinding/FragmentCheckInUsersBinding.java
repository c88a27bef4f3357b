/*
 * Holds typed references to the views of the fragment_check_in_users layout, so callers look each
 * view up only once. An instance comes either from inflate, which builds the view tree and passes
 * it to bind, or from calling bind directly on an existing tree. bind resolves every required id
 * in a fixed order and either returns a complete instance or throws. The dialog_check_in_connect
 * child is exposed through its own DialogCheckInConnectBinding rather than as a bare view.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentCheckInUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by DialogCheckInConnectBinding.bind from the dialog_check_in_connect view during bind.
   */
  @NonNull
  public final DialogCheckInConnectBinding dialogCheckInConnect;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCheckIn;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final View viewLine;

  private FragmentCheckInUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogCheckInConnectBinding dialogCheckInConnect, @NonNull EditText etSearch,
      @NonNull RecyclerView rvCheckIn, @NonNull TextView tvAll, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialogCheckInConnect = dialogCheckInConnect;
    this.etSearch = etSearch;
    this.rvCheckIn = rvCheckIn;
    this.tvAll = tvAll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does that below. The parent is still
    // passed so the root gets layout params matching it. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_in_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInUsersBinding bind(@NonNull View rootView) {
    // After any break, id holds the last id looked up, so the exception below names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_check_in_connect;
      View dialogCheckInConnect = rootView.findViewById(id);
      if (dialogCheckInConnect == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed a null view.
      DialogCheckInConnectBinding binding_dialogCheckInConnect = DialogCheckInConnectBinding.bind(dialogCheckInConnect);

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_check_in;
      RecyclerView rvCheckIn = (RecyclerView) rootView.findViewById(id);
      if (rvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException. The child casts
      // above fail the same way when a view has the right id but the wrong type.
      return new FragmentCheckInUsersBinding((RelativeLayout) rootView, binding_dialogCheckInConnect,
          etSearch, rvCheckIn, tvAll, viewLine);
    }
    // getResourceName returns package:type/entry form, so a missing tv_all is reported with a name
    // ending in :id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
