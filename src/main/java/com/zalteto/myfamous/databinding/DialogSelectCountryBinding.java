/*
 * Binds the select-country dialog layout, a RelativeLayout root with a dismiss LinearLayout and a
 * message text view. inflate builds R.layout.dialog_select_country and passes it to bind, which
 * finds both ids and throws, naming the first missing one.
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

public final class DialogSelectCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dismiss;

  @NonNull
  public final TextView message;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private DialogSelectCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dismiss, @NonNull TextView message) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dismiss is checked before message, so a tree lacking both reports dismiss.
   */
  @NonNull
  public static DialogSelectCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dismiss;
      LinearLayout dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise a ClassCastException is thrown.
      return new DialogSelectCountryBinding((RelativeLayout) rootView, dismiss, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
