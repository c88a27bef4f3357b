/*
 * Gives typed access to the specify_location_bottom_sheet layout: inflate builds the tree, and
 * bind checks each required child and stores them in an immutable holder. The root LinearLayout
 * doubles as addressSheet, so both fields name the same object.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

@SuppressWarnings("unused")
public final class SpecifyLocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressSheet;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText edCloseAddress;

  @NonNull
  public final EditText edDetails;

  @NonNull
  public final TextView tvAddress;

  private SpecifyLocationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressSheet, @NonNull Button btnAdd,
      @NonNull EditText edCloseAddress, @NonNull EditText edDetails, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.addressSheet = addressSheet;
    this.btnAdd = btnAdd;
    this.edCloseAddress = edCloseAddress;
    this.edDetails = edDetails;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecifyLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecifyLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the sheet root rather than the parent. The
    // optional addView follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.specify_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecifyLocationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast rather than by findViewById, so this step never records a
      // missing ID; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout addressSheet = (LinearLayout) rootView;

      // Children are searched in this fixed order, so with both btn_add and ed_details absent the
      // message names btn_add.
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ed_close_address;
      EditText edCloseAddress = rootView.findViewById(id);
      if (edCloseAddress == null) {
        break missingId;
      }

      id = R.id.ed_details;
      EditText edDetails = rootView.findViewById(id);
      if (edDetails == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new SpecifyLocationBottomSheetBinding((LinearLayout) rootView, addressSheet, btnAdd,
          edCloseAddress, edDetails, tvAddress);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
