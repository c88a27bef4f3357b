/*
 * Binds fragment_black_box_my_box_details, a LinearLayout root with a RecyclerView, a search
 * EditText, two TextViews for date and name, and an untyped divider View. inflate creates the
 * tree, optionally attaches it to a parent, and hands it to bind. bind resolves the five children
 * in a fixed order and builds the binding only when all are found. The RecyclerView is only
 * referenced here; its adapter and layout manager are not set by this binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentBlackBoxMyBoxDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boxDetailsRecycle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * This field is a plain View because nothing more specific is required of it.
   */
  @NonNull
  public final View viewLine;

  private FragmentBlackBoxMyBoxDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boxDetailsRecycle, @NonNull EditText etSearch,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.boxDetailsRecycle = boxDetailsRecycle;
    this.etSearch = etSearch;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackBoxMyBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackBoxMyBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching happens separately below
    // only on request, so a null parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_black_box_my_box_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackBoxMyBoxDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters, and the first null one
      // stops the rest.
      id = R.id.box_details_recycle;
      RecyclerView boxDetailsRecycle = (RecyclerView) rootView.findViewById(id);
      if (boxDetailsRecycle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is made here, so a view of any type with id view_line is accepted; only its
      // presence is checked.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even after every
      // child was found.
      return new FragmentBlackBoxMyBoxDetailsBinding((LinearLayout) rootView, boxDetailsRecycle,
          etSearch, tvDate, tvName, viewLine);
    }
    // The message names the first missing id in lookup order, for example box_details_recycle
    // before tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
