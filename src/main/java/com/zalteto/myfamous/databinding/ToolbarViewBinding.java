/*
 * Binds a layout holding three CustomTextView children (back icon, next icon, title) to typed
 * fields. inflate adds the layout to the given parent, and that parent, not the layout's own root,
 * becomes the binding's root. bind then searches below that root by id, and at the first id not
 * found it throws a NullPointerException carrying that resource's name.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.post_media_picker_instagram.commons.ui.CustomTextView;

import java.util.Objects;

public final class ToolbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView mIconBack;

  @NonNull
  public final CustomTextView mIconNext;

  @NonNull
  public final CustomTextView mTitle;

  private ToolbarViewBinding(@NonNull View rootView, @NonNull CustomTextView mIconBack,
      @NonNull CustomTextView mIconNext, @NonNull CustomTextView mTitle) {
    this.rootView = rootView;
    this.mIconBack = mIconBack;
    this.mIconNext = mIconNext;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent and returns parent, so bind is
    // given parent and finds the children anywhere below it.
    inflater.inflate(R.layout.toolbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if mIconBack is found but mIconNext is not, the message names mIconNext's resource.
    missingId: {
      id = R.id.mIconBack;
      CustomTextView mIconBack = rootView.findViewById(id);
      if (mIconBack == null) {
        break missingId;
      }

      id = R.id.mIconNext;
      CustomTextView mIconNext = rootView.findViewById(id);
      if (mIconNext == null) {
        break missingId;
      }

      id = R.id.mTitle;
      CustomTextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new ToolbarViewBinding(rootView, mIconBack, mIconNext, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
