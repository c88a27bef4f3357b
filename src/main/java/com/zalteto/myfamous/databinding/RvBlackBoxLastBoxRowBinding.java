/*
 * Binds an rv_black_box_last_box_row layout: a RelativeLayout root with a user avatar and text
 * views for box title, date, a free label and user name. The inflate overloads build the tree and
 * call bind, which resolves the five children by ID in declaration order and hands them to the
 * private constructor. A missing child ends the lookup with a NullPointerException carrying its
 * resource name, so callers never receive a partly filled binding.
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

import xyz.schwaab.avvylib.AvatarView;

public final class RvBlackBoxLastBoxRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AvatarView from the avvylib library, so bind casts the found view to this class.
   */
  @NonNull
  public final AvatarView imvUser;

  @NonNull
  public final TextView tvBoxTitle;

  /**
   * The tv_date ID also appears in the right message item. findViewById searches only within this
   * row's root, so each binding gets its own view.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvUser;

  private RvBlackBoxLastBoxRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView imvUser, @NonNull TextView tvBoxTitle, @NonNull TextView tvDate,
      @NonNull TextView tvFree, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imvUser = imvUser;
    this.tvBoxTitle = tvBoxTitle;
    this.tvDate = tvDate;
    this.tvFree = tvFree;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBlackBoxLastBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBlackBoxLastBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_black_box_last_box_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBlackBoxLastBoxRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, a missing tv_free leaves id equal to R.id.tv_free.
    missingId: {
      id = R.id.imv_user;
      AvatarView imvUser = (AvatarView) rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.tv_box_title;
      TextView tvBoxTitle = (TextView) rootView.findViewById(id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = (TextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all five children were found.
      return new RvBlackBoxLastBoxRowBinding((RelativeLayout) rootView, imvUser, tvBoxTitle, tvDate,
          tvFree, tvUser);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
