/*
 * Gives typed access to seven required views of the dialog_find_me_my_family_distance layout,
 * under a RelativeLayout root, among them an EditText for the radius and two TextViews for cancel
 * and save. Both inflate paths finish in bind, which can also bind a root inflated elsewhere. bind
 * either returns an instance with every field set or throws for the first absent id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogFindMeMyFamilyDistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final EditText etRadius;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final TextView tvTitle;

  private DialogFindMeMyFamilyDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull LinearLayout dismiss,
      @NonNull EditText etRadius, @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dismiss = dismiss;
    this.etRadius = etRadius;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindMeMyFamilyDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached with its XML
    // layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindMeMyFamilyDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout parameters during inflation, but the inflater never attaches; the
    // flag alone triggers addView, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_find_me_my_family_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindMeMyFamilyDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If btn_cancel is absent, the block is left at once with id at R.id.btn_cancel, and none of
      // the other six ids is looked up.
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.et_radius;
      // findViewById searches the root and its descendants; the cast is checked at runtime, so a
      // view with id et_radius of another type throws ClassCastException instead of being reported
      // as missing.
      EditText etRadius = (EditText) rootView.findViewById(id);
      if (etRadius == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = (LinearLayout) rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = (LinearLayout) rootView.findViewById(id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFindMeMyFamilyDistanceBinding((RelativeLayout) rootView, btnCancel, btnSave,
          dismiss, etRadius, linearOne, linearTwo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
