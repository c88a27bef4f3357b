/*
 * Binds the story-picker toolbar layout, with back, next and title CustomTextView children from
 * the story picker package, to typed fields. inflate places the layout inside the given parent and
 * binds against that parent, which becomes the root returned by getRoot. bind looks the three ids
 * up in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.story_media_picker_instagram.commons.ui.CustomTextView;

import java.util.Objects;

public final class ToolbarViewStoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView mIconBack;

  @NonNull
  public final CustomTextView mIconNext;

  @NonNull
  public final CustomTextView mTitle;

  private ToolbarViewStoryBinding(@NonNull View rootView, @NonNull CustomTextView mIconBack,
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
  public static ToolbarViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the inflated views and returns parent, which is
    // why bind receives parent rather than the return value.
    inflater.inflate(R.layout.toolbar_view_story, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarViewStoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // The lookups run in order back, next, title, and id always holds the one being tried, so the
    // error names exactly the missing view. For example, if only mTitle is absent, the first two
    // lookups pass and the message names mTitle.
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

      return new ToolbarViewStoryBinding(rootView, mIconBack, mIconNext, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
