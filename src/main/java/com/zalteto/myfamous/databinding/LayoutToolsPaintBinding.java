/*
 * Holds typed references to five ImageViews of the layout_tools_paint layout, under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind looks the
 * views up in the order eraser, emoji, pencil, sticker, text. The first missing view stops the
 * search and raises a NullPointerException carrying that view's resource name, so a partly filled
 * binding is never returned. All fields are final and are set once, in the private constructor.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

public final class LayoutToolsPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEraser;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgPencil;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView imgText;

  private LayoutToolsPaintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEraser,
      @NonNull ImageView imgEmoji, @NonNull ImageView imgPencil, @NonNull ImageView imgSticker,
      @NonNull ImageView imgText) {
    this.rootView = rootView;
    this.btnEraser = btnEraser;
    this.imgEmoji = imgEmoji;
    this.imgPencil = imgPencil;
    this.imgSticker = imgSticker;
    this.imgText = imgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller then places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards. That
    // step throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_tools_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsPaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it names the failing view. For example,
    // with btnEraser and imgEmoji present but imgPencil missing, the exception names imgPencil,
    // and imgSticker and imgText are never searched.
    missingId: {
      id = R.id.btnEraser;
      ImageView btnEraser = rootView.findViewById(id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = rootView.findViewById(id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgPencil;
      ImageView imgPencil = rootView.findViewById(id);
      if (imgPencil == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      ImageView imgSticker = rootView.findViewById(id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.imgText;
      ImageView imgText = rootView.findViewById(id);
      if (imgText == null) {
        break missingId;
      }

      return new LayoutToolsPaintBinding((ConstraintLayout) rootView, btnEraser, imgEmoji,
          imgPencil, imgSticker, imgText);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. If the
    // ID is not known to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
