/*
 * Turns the activity_find_me layout, whose root is a LinearLayout, into typed fields for its six
 * named child views. inflate creates the tree and delegates to bind. bind searches the ids in a
 * fixed order and builds the binding only when all are found; otherwise it throws and names the
 * first id that was absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityFindMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imvBack;

  /**
   * Typed as RelativeLayout. bind assigns the linear_title lookup to a variable of this type, so a
   * different view class at that id fails in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearTitle;

  @NonNull
  public final RecyclerView rvMyFamily;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Held as a plain View, so any view class at view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ActivityFindMeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imvBack, @NonNull RelativeLayout linearTitle,
      @NonNull RecyclerView rvMyFamily, @NonNull TextView tvToolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imvBack = imvBack;
    this.linearTitle = linearTitle;
    this.rvMyFamily = rvMyFamily;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters. The separate addView attaches the root when asked,
    // and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the view that was not
    // found. The search order is et_search, imv_back, linear_title, rv_my_family,
    // tv_toolbar_title, view_line.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      RelativeLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.rv_my_family;
      RecyclerView rvMyFamily = rootView.findViewById(id);
      if (rvMyFamily == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed, and throws
      // ClassCastException if the layout root is another type.
      return new ActivityFindMeBinding((LinearLayout) rootView, etSearch, imvBack, linearTitle,
          rvMyFamily, tvToolbarTitle, viewLine);
    }
    // For example, if rv_my_family is absent the search stops there and the message ends in
    // id/rv_my_family, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
