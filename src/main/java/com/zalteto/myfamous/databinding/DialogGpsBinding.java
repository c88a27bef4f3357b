/*
 * Gives typed access to four required TextViews of the dialog_gps layout, whose root is a
 * RelativeLayout. Both inflate methods pass their root to bind, and bind also accepts a root
 * inflated elsewhere. bind looks up text_message, text_no, text_titel and text_yes in that order
 * and throws at the first one not found.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogGpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textTitel;

  @NonNull
  public final TextView textYes;

  private DialogGpsBinding(@NonNull RelativeLayout rootView, @NonNull TextView textMessage,
      @NonNull TextView textNo, @NonNull TextView textTitel, @NonNull TextView textYes) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.textNo = textNo;
    this.textTitel = textTitel;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given; XML layout parameters on the root are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches; addView follows only for
    // a true flag, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.text_message;
      TextView textMessage = (TextView) rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_no;
      TextView textNo = (TextView) rootView.findViewById(id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.text_titel;
      TextView textTitel = (TextView) rootView.findViewById(id);
      if (textTitel == null) {
        break missingId;
      }

      id = R.id.text_yes;
      TextView textYes = (TextView) rootView.findViewById(id);
      if (textYes == null) {
        break missingId;
      }

      return new DialogGpsBinding((RelativeLayout) rootView, textMessage, textNo, textTitel,
          textYes);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view, such as text_titel if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
