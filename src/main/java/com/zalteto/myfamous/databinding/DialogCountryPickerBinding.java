/*
 * Gives typed access to five required views of the dialog_country_picker layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also take a root inflated
 * elsewhere. bind checks every child by id before it builds the instance, and it throws if any
 * child is absent. The instance keeps only final references into that one view tree.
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

public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private DialogCountryPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imvBack, @NonNull RecyclerView rvCountry,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imvBack = imvBack;
    this.rvCountry = rvCountry;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so parent only supplies layout parameters and the
    // flag alone decides attaching; a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = (ImageView) rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = (RecyclerView) rootView.findViewById(id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type throws
      // ClassCastException here even when every child was found; each child cast above fails the
      // same way on a type mismatch.
      return new DialogCountryPickerBinding((LinearLayout) rootView, etSearch, imvBack, rvCountry,
          toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
