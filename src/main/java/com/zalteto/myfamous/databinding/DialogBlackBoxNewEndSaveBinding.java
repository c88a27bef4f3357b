/*
 * Binds the dialog_black_box_new_end_save layout, whose root is a RelativeLayout, to four typed
 * fields: a save TextView, a dismiss LinearLayout, a box-name EditText and a title TextView.
 * inflate creates the view tree and passes its root to bind, which looks up each child by id and
 * calls the private constructor only when all four are present. A missing view ends binding with a
 * NullPointerException naming that view's resource.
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

public final class DialogBlackBoxNewEndSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final EditText edBoxName;

  @NonNull
  public final TextView tvTitle;

  private DialogBlackBoxNewEndSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSave, @NonNull LinearLayout dismiss, @NonNull EditText edBoxName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dismiss = dismiss;
    this.edBoxName = edBoxName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackBoxNewEndSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackBoxNewEndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a non-null parent only provides layout
    // params, and the explicit addView below attaches it, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_black_box_new_end_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackBoxNewEndSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each check breaks to the code after the block, so a layout lacking both btn_save and
    // tv_title reports btn_save, the first one tried.
    missingId: {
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

      id = R.id.ed_box_name;
      EditText edBoxName = (EditText) rootView.findViewById(id);
      if (edBoxName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind also fails, with ClassCastException, if it
      // is handed a view whose type differs from the layout's root.
      return new DialogBlackBoxNewEndSaveBinding((RelativeLayout) rootView, btnSave, dismiss,
          edBoxName, tvTitle);
    }
    // Reached only through a break, so id is the lookup that returned null, shown by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
