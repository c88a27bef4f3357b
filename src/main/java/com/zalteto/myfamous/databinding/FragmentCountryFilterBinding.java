/*
 * Holds typed references to the views of the fragment_country_filter layout: a search EditText,
 * the rv_country list and four LinearLayouts, under a LinearLayout root. inflate builds the tree
 * and passes it to bind, or callers can bind an existing tree. bind looks up six ids in a fixed
 * order and, at the first one missing, throws with that id's resource name. A returned instance
 * therefore always has every field set.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class FragmentCountryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Typed as LinearLayout, as are tvMyFamous and tvVipFamous. The tv prefix does not mean a
   * TextView here, and the layout must use a LinearLayout for each of these ids.
   */
  @NonNull
  public final LinearLayout tvGuestFamous;

  @NonNull
  public final LinearLayout tvMyFamous;

  @NonNull
  public final LinearLayout tvVipFamous;

  private FragmentCountryFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout line1, @NonNull RecyclerView rvCountry,
      @NonNull LinearLayout tvGuestFamous, @NonNull LinearLayout tvMyFamous,
      @NonNull LinearLayout tvVipFamous) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.line1 = line1;
    this.rvCountry = rvCountry;
    this.tvGuestFamous = tvGuestFamous;
    this.tvMyFamous = tvMyFamous;
    this.tvVipFamous = tvVipFamous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView handles attaching below and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_country_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryFilterBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup and read after the block, so the error names the first
    // missing view in lookup order.
    int id;
    missingId: {
      id = R.id.et_search;
      // A view with this id but of another type throws ClassCastException here rather than
      // reaching the null check.
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = (RecyclerView) rootView.findViewById(id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_guest_famous;
      LinearLayout tvGuestFamous = (LinearLayout) rootView.findViewById(id);
      if (tvGuestFamous == null) {
        break missingId;
      }

      id = R.id.tv_my_famous;
      LinearLayout tvMyFamous = (LinearLayout) rootView.findViewById(id);
      if (tvMyFamous == null) {
        break missingId;
      }

      id = R.id.tv_vip_famous;
      // Last lookup: if it fails, id is tv_vip_famous and all five views before it were found.
      LinearLayout tvVipFamous = (LinearLayout) rootView.findViewById(id);
      if (tvVipFamous == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentCountryFilterBinding((LinearLayout) rootView, etSearch, line1, rvCountry,
          tvGuestFamous, tvMyFamous, tvVipFamous);
    }
    // getResourceName gives package:type/entry form, e.g. a name ending in :id/line1 when line1 is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
