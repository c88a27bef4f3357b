/*
 * Binds the dialog_call_option layout, exposing only its dismiss LinearLayout and its
 * RelativeLayout root. inflate produces the view tree and bind checks for the single required
 * child, creating the binding when it is found and throwing a NullPointerException that names the
 * id otherwise.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogCallOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dismiss;

  private DialogCallOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dismiss) {
    this.rootView = rootView;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // With a single lookup the block has one exit: dismiss missing sends control to the exception,
    // dismiss found returns the binding.
    missingId: {
      id = R.id.dismiss;
      LinearLayout dismiss = (LinearLayout) rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new DialogCallOptionBinding((RelativeLayout) rootView, dismiss);
    }
    // Resolves the failed id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
