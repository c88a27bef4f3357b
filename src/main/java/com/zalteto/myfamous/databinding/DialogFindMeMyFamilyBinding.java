/*
 * Gives typed access to seven required views of the dialog_find_me_my_family layout, which has a
 * RelativeLayout root. Either inflate method hands the new root to bind, and bind may also take a
 * root inflated elsewhere. bind finds every child or throws, so a returned instance never holds a
 * missing view. It keeps no state beyond those references.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogFindMeMyFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvTitle;

  private DialogFindMeMyFamilyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout dismiss, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative3,
      @NonNull TextView tvRadius, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dismiss = dismiss;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.tvRadius = tvRadius;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindMeMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindMeMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView only when the flag is true, which
    // needs a non-null parent or a NullPointerException follows.
    View root = inflater.inflate(R.layout.dialog_find_me_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindMeMyFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      // The three RelativeLayout children are checked one after another; if relative1 and
      // relative2 are present but relative3 is not, the break leaves id at R.id.relative3, and
      // tv_radius and tv_title are skipped.
      id = R.id.relative1;
      RelativeLayout relative1 = (RelativeLayout) rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = (RelativeLayout) rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = (RelativeLayout) rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = (TextView) rootView.findViewById(id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a root of any other type throws
      // ClassCastException here even though all seven lookups succeeded.
      return new DialogFindMeMyFamilyBinding((RelativeLayout) rootView, btnCancel, dismiss,
          relative1, relative2, relative3, tvRadius, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
