/*
 * Binds the rv_profile_story_row layout, a RelativeLayout holding one AvatarView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds the avatar by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

/**
 * A view binding for the {@link android.widget.RelativeLayout} in the
 * {@code rv_profile_story_row.xml} layout file.
 */
@SuppressWarnings("unused")
public final class RvProfileStoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView imvStory;

  private RvProfileStoryRowBinding(@NonNull RelativeLayout rootView, @NonNull
      AvatarView imvStory) {
    this.rootView = rootView;
    this.imvStory = imvStory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvProfileStoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvProfileStoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the RelativeLayout root comes back instead of parent. Parent only shapes
    // the layout params, and addView attaches the row on request.
    View root = inflater.inflate(R.layout.rv_profile_story_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvProfileStoryRowBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // This is the only lookup, so a break here always reports R.id.imv_story.
    missingId: {
      id = R.id.imv_story;
      AvatarView imvStory = rootView.findViewById(id);
      if (imvStory == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException at this cast.
      return new RvProfileStoryRowBinding((RelativeLayout) rootView, imvStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
