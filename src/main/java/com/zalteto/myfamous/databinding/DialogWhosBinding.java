/*
 * Wraps the dialog_whos layout, rooted in a LinearLayout, and exposes a back ImageView, a Toolbar,
 * a RecyclerView and a title TextView. The inflate overloads inflate the layout and feed its root
 * to bind, which can also be called on a view inflated elsewhere. bind resolves the four children
 * by id in a fixed order and either returns a fully populated binding or throws with the first
 * missing id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class DialogWhosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  /**
   * Typed as androidx Toolbar, so the view under linear_title must be that Toolbar or a subclass;
   * any other class fails the assignment in bind.
   */
  @NonNull
  public final Toolbar linearTitle;

  @NonNull
  public final RecyclerView rvWhos;

  @NonNull
  public final TextView tvTitle;

  private DialogWhosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull Toolbar linearTitle, @NonNull RecyclerView rvWhos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.linearTitle = linearTitle;
    this.rvWhos = rvWhos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is returned, then adds it to parent only on
    // request; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_whos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhosBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    missingId: {
      // imv_back also appears in other layouts, but findViewById only searches under rootView, so
      // the lookup stays within this layout.
      ImageView imvBack = rootView.findViewById(R.id.imv_back);
      if (imvBack == null) {
        id = R.id.imv_back;
        break missingId;
      }

      Toolbar linearTitle = rootView.findViewById(R.id.linear_title);
      if (linearTitle == null) {
        id = R.id.linear_title;
        break missingId;
      }

      // Only the reference is kept; the binding gives the RecyclerView no adapter or layout
      // manager.
      RecyclerView rvWhos = rootView.findViewById(R.id.rv_whos);
      if (rvWhos == null) {
        id = R.id.rv_whos;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field passed to the constructor is
      // non-null.
      return new DialogWhosBinding((LinearLayout) rootView, imvBack, linearTitle, rvWhos, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
