/*
 * Binds the profile-visits dialog layout, a LinearLayout root with a back image, a Toolbar, a
 * RecyclerView and two text views, to typed fields. The inflate overloads build the tree from
 * R.layout.dialog_profile_visits and pass it to bind. bind resolves the five ids in order and
 * either constructs the binding or throws, naming the first missing id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogProfileVisitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final Toolbar linearTitle;

  @NonNull
  public final RecyclerView rvWhos;

  @NonNull
  public final TextView tvNumberVisits;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each reference has been checked for null.
   */
  private DialogProfileVisitsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull Toolbar linearTitle, @NonNull RecyclerView rvWhos, @NonNull TextView tvNumberVisits,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.linearTitle = linearTitle;
    this.rvWhos = rvWhos;
    this.tvNumberVisits = tvNumberVisits;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs;
    // attaching, when asked, is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so if both rv_whos and tv_title are absent the error
   * names rv_whos.
   */
  @NonNull
  public static DialogProfileVisitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      Toolbar linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.rv_whos;
      RecyclerView rvWhos = rootView.findViewById(id);
      if (rvWhos == null) {
        break missingId;
      }

      id = R.id.tv_number_visits;
      TextView tvNumberVisits = rootView.findViewById(id);
      if (tvNumberVisits == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new DialogProfileVisitsBinding((LinearLayout) rootView, imvBack, linearTitle, rvWhos,
          tvNumberVisits, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message embeds the full resource name, for example
    // "com.zalteto.myfamous:id/tv_number_visits".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
