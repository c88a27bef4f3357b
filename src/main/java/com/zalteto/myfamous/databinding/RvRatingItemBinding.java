/*
 * Binds the rv_rating_item layout, a LinearLayout with delete and edit images, three TextViews and
 * a MaterialRatingBar, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up the six children in a fixed order and returns a binding only when all are present. The
 * first missing child is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * A view binding for the {@link android.widget.LinearLayout} in the
 * {@code rv_rating_item.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvRatingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the MaterialRatingBar found under R.id.tv_rate.
   */
  @NonNull
  public final MaterialRatingBar tvRate;

  private RvRatingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull MaterialRatingBar tvRate) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the LinearLayout root rather than parent, which only supplies
    // layout params; addView attaches the row if asked.
    View root = inflater.inflate(R.layout.rv_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRatingItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each id is set before its lookup, so the break carries the failed one. If tv_desc is
    // missing, img_delete, img_edit and tv_date have already been found, and tv_name and tv_rate
    // are never checked.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      MaterialRatingBar tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new RvRatingItemBinding((LinearLayout) rootView, imgDelete, imgEdit, tvDate, tvDesc,
          tvName, tvRate);
    }
    // getResourceName maps the int id to package:type/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
