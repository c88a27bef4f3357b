/*
 * Gives typed, final references to the views of the fragment_home layout: three RecyclerViews,
 * three timeline image views, the user avatar and name, a select_image container, and an included
 * grid layout wrapped in its own binding. Callers get an instance from inflate or bind. bind
 * checks every required id in a fixed order and builds the nested grid binding as soon as its
 * container is found. It either returns a fully populated object or throws naming the first
 * missing id.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;

import xyz.schwaab.avvylib.AvatarView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayoutBinding gridLayout;

  @NonNull
  public final ImageView imvGridTimeline;

  @NonNull
  public final ImageView imvListTimeline;

  @NonNull
  public final ImageView imvTextTimeline;

  @NonNull
  public final AvatarView imvUser;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final RelativeLayout selectImage;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, so every field is non-null by construction.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayoutBinding gridLayout, @NonNull ImageView imvGridTimeline,
      @NonNull ImageView imvListTimeline, @NonNull ImageView imvTextTimeline,
      @NonNull AvatarView imvUser, @NonNull RecyclerView rvFriends, @NonNull RecyclerView rvStory,
      @NonNull RecyclerView rvTimeline, @NonNull RelativeLayout selectImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.imvGridTimeline = imvGridTimeline;
    this.imvListTimeline = imvListTimeline;
    this.imvTextTimeline = imvTextTimeline;
    this.imvUser = imvUser;
    this.rvFriends = rvFriends;
    this.rvStory = rvStory;
    this.rvTimeline = rvTimeline;
    this.selectImage = selectImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; the
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break from any check below skips the return and falls through to the throw, with id still
    // set to the failing view's id.
    missingId: {
      id = R.id.grid_layout;
      // Fetched as a plain View and passed to GridLayoutBinding.bind immediately, before the
      // remaining lookups run.
      View gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }
      GridLayoutBinding binding_gridLayout = GridLayoutBinding.bind(gridLayout);

      id = R.id.imv_grid_timeline;
      ImageView imvGridTimeline = rootView.findViewById(id);
      if (imvGridTimeline == null) {
        break missingId;
      }

      id = R.id.imv_list_timeline;
      ImageView imvListTimeline = rootView.findViewById(id);
      if (imvListTimeline == null) {
        break missingId;
      }

      id = R.id.imv_text_timeline;
      ImageView imvTextTimeline = rootView.findViewById(id);
      if (imvTextTimeline == null) {
        break missingId;
      }

      id = R.id.imv_user;
      AvatarView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = rootView.findViewById(id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = rootView.findViewById(id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.select_image;
      RelativeLayout selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to RelativeLayout only at this point.
      return new FragmentHomeBinding((RelativeLayout) rootView, binding_gridLayout, imvGridTimeline,
          imvListTimeline, imvTextTimeline, imvUser, rvFriends, rvStory, rvTimeline, selectImage,
          tvName);
    }
    // Example: if rv_story is absent, the first six checks pass, id holds R.id.rv_story, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
