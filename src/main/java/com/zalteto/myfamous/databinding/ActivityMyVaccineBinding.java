/*
 * Wraps an inflated activity_my_vaccine layout and keeps typed references to its ConstraintLayout
 * root and five child views. Both inflate methods end in bind, and bind can also be called
 * directly on an existing view tree. bind looks up each required view once, so later code reads
 * the public final fields instead of calling findViewById again. If any view is absent, bind
 * throws before an instance exists, so no instance ever holds a null field.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class ActivityMyVaccineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSign;

  @NonNull
  public final EditText editTextPass;

  @NonNull
  public final EditText editTextUser;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so only bind can create an instance, and only after it has checked every reference
   * for null.
   */
  private ActivityMyVaccineBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSign,
      @NonNull EditText editTextPass, @NonNull EditText editTextUser, @NonNull ImageView imvBack,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.buttonSign = buttonSign;
    this.editTextPass = editTextPass;
    this.editTextUser = editTextUser;
    this.imvBack = imvBack;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the
    // returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here builds the tree without adding it, and the explicit addView below
    // attaches it instead. A non-null parent is still used to create the root's layout params. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_vaccine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVaccineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSign;
      // findViewById searches the root and all its descendants and returns the first match. The
      // result is cast to Button on assignment, so a different widget type under this id throws
      // ClassCastException.
      Button buttonSign = rootView.findViewById(id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.editTextPass;
      EditText editTextPass = rootView.findViewById(id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.editTextUser;
      EditText editTextUser = rootView.findViewById(id);
      if (editTextUser == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even when all five views were found.
      return new ActivityMyVaccineBinding((ConstraintLayout) rootView, buttonSign, editTextPass,
          editTextUser, imvBack, relativeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if only
    // imv_back is absent, the message ends with that entry name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
