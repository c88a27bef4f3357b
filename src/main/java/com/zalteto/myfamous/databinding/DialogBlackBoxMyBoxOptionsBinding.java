/*
 * Gives typed access to the four child views of the dialog_black_box_my_box_options layout and to
 * its RelativeLayout root. inflate builds the tree and sends its root to bind. bind looks each
 * child up by ID in turn and throws at the first absent one. Otherwise it calls the private
 * constructor, so every instance holds non-null views.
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

public final class DialogBlackBoxMyBoxOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMyBoxes;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final TextView tvName;

  private DialogBlackBoxMyBoxOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnMyBoxes, @NonNull LinearLayout dismiss,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMyBoxes = btnMyBoxes;
    this.dismiss = dismiss;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackBoxMyBoxOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackBoxMyBoxOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, depends on attachToRoot being false here;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.dialog_black_box_my_box_options, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackBoxMyBoxOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and leads to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_my_boxes;
      TextView btnMyBoxes = rootView.findViewById(id);
      if (btnMyBoxes == null) {
        break missingId;
      }

      id = R.id.dismiss;
      LinearLayout dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed; the check comes
      // only after the four lookups.
      return new DialogBlackBoxMyBoxOptionsBinding((RelativeLayout) rootView, btnCancel, btnMyBoxes,
          dismiss, tvName);
    }
    // For example, a missing tv_name produces a message ending in id/tv_name, the entry part of
    // the name getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
