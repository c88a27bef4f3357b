/*
 * Binds the rv_story_row layout: an AvatarView under R.id.imv_story and a TextView under
 * R.id.tv_name, inside a LinearLayout root. Both inflate overloads end in bind, which checks the
 * two views in that order and throws on the first one missing.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class RvStoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView imvStory;

  @NonNull
  public final TextView tvName;

  private RvStoryRowBinding(@NonNull LinearLayout rootView, @NonNull AvatarView imvStory,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvStory = imvStory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvStoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvStoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_story_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvStoryRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.imv_story;
      AvatarView imvStory = rootView.findViewById(id);
      if (imvStory == null) {
        break missingId;
      }

      // Reached only when imv_story was found. If tv_name is then missing, id now holds
      // R.id.tv_name, and that is the name reported.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view tree with a different root type throws
      // ClassCastException.
      return new RvStoryRowBinding((LinearLayout) rootView, imvStory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
