/*
 * Wraps the dialog_warning layout, rooted in a CardView, and exposes its no, yes, title and tvv
 * TextViews. Either inflate overload inflates the layout and hands the root to bind, which finds
 * the four children by id and constructs the binding only if all of them exist. A missing child
 * leads to a NullPointerException that names its resource id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the TextView found under id tvv; bind requires it just like the other three.
   */
  @NonNull
  public final TextView tvv;

  private DialogWarningBinding(@NonNull CardView rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView tvTitle, @NonNull TextView tvv) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvTitle = tvTitle;
    this.tvv = tvv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView call made when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Lookups stop at the first null, so if btn_no is missing the exception names btn_no even when
    // other ids are also absent.
    missingId: {
      TextView btnNo = rootView.findViewById(R.id.btn_no);
      if (btnNo == null) {
        id = R.id.btn_no;
        break missingId;
      }

      TextView btnYes = rootView.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        id = R.id.btn_yes;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvv = rootView.findViewById(R.id.tvv);
      if (tvv == null) {
        id = R.id.tvv;
        break missingId;
      }

      // Cast to CardView because getRoot declares that type; a root of another type fails here
      // with ClassCastException.
      return new DialogWarningBinding((CardView) rootView, btnNo, btnYes, tvTitle, tvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
