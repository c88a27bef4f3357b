/*
 * Holds typed references to the views of the fragment_famous_profile layout under a
 * NestedScrollView root. These are three LinearLayouts, three timeline ImageViews, a
 * CircularImageView, two RecyclerViews, a plain margin view, seven TextViews and a nested
 * GridLayoutBinding for the grid_layout child. inflate builds the tree and passes it to bind, or
 * bind is used alone on an existing tree. bind resolves 18 ids in a fixed order. At the first one
 * missing it throws with that id's resource name, so a returned instance always has all 18 fields
 * set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

public final class FragmentFamousProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final LinearLayout btnTwitter;

  /**
   * Built by GridLayoutBinding.bind from the grid_layout view, partway through bind.
   */
  @NonNull
  public final GridLayoutBinding gridLayout;

  @NonNull
  public final ImageView imvGridTimeline;

  @NonNull
  public final ImageView imvListTimeline;

  @NonNull
  public final ImageView imvTextTimeline;

  /**
   * A CircularImageView rather than a plain ImageView, so the layout must declare that exact type
   * or bind's cast fails.
   */
  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final View marginView;

  /**
   * This list and rvTimeline are separate RecyclerViews; bind only finds them, and adapters and
   * layout managers are attached elsewhere.
   */
  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvFamous;

  @NonNull
  public final TextView tvFollowersNum;

  @NonNull
  public final TextView tvFollowingNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileVisits;

  private FragmentFamousProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnFacebook, @NonNull LinearLayout btnInstagram,
      @NonNull LinearLayout btnTwitter, @NonNull GridLayoutBinding gridLayout,
      @NonNull ImageView imvGridTimeline, @NonNull ImageView imvListTimeline,
      @NonNull ImageView imvTextTimeline, @NonNull CircularImageView imvUser,
      @NonNull View marginView, @NonNull RecyclerView rvStory, @NonNull RecyclerView rvTimeline,
      @NonNull TextView tvBio, @NonNull TextView tvFamous, @NonNull TextView tvFollowersNum,
      @NonNull TextView tvFollowingNum, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvProfileVisits) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTwitter = btnTwitter;
    this.gridLayout = gridLayout;
    this.imvGridTimeline = imvGridTimeline;
    this.imvListTimeline = imvListTimeline;
    this.imvTextTimeline = imvTextTimeline;
    this.imvUser = imvUser;
    this.marginView = marginView;
    this.rvStory = rvStory;
    this.rvTimeline = rvTimeline;
    this.tvBio = tvBio;
    this.tvFamous = tvFamous;
    this.tvFollowersNum = tvFollowersNum;
    this.tvFollowingNum = tvFollowingNum;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvProfileVisits = tvProfileVisits;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // params that match it, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_famous_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousProfileBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup. After a break it is read to name the missing view, so
    // each lookup must set id before calling findViewById.
    int id;
    missingId: {
      id = R.id.btn_facebook;
      // findViewById searches rootView and all its descendants. A view with this id but of another
      // type throws ClassCastException here, not the NullPointerException at the end.
      LinearLayout btnFacebook = (LinearLayout) rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      LinearLayout btnInstagram = (LinearLayout) rootView.findViewById(id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      LinearLayout btnTwitter = (LinearLayout) rootView.findViewById(id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      View gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run. If one of them fails, this
      // object is discarded when the exception is thrown.
      GridLayoutBinding binding_gridLayout = GridLayoutBinding.bind(gridLayout);

      id = R.id.imv_grid_timeline;
      // This and the next two lookups fetch the three timeline ImageViews; each is checked
      // separately, so the error names exactly which one is absent.
      ImageView imvGridTimeline = (ImageView) rootView.findViewById(id);
      if (imvGridTimeline == null) {
        break missingId;
      }

      id = R.id.imv_list_timeline;
      ImageView imvListTimeline = (ImageView) rootView.findViewById(id);
      if (imvListTimeline == null) {
        break missingId;
      }

      id = R.id.imv_text_timeline;
      ImageView imvTextTimeline = (ImageView) rootView.findViewById(id);
      if (imvTextTimeline == null) {
        break missingId;
      }

      id = R.id.imv_user;
      CircularImageView imvUser = (CircularImageView) rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.margin_view;
      // Kept as a plain View, so no cast is needed and only its absence can fail.
      View marginView = rootView.findViewById(id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = (RecyclerView) rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = (RecyclerView) rootView.findViewById(id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = (TextView) rootView.findViewById(id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_famous;
      TextView tvFamous = (TextView) rootView.findViewById(id);
      if (tvFamous == null) {
        break missingId;
      }

      id = R.id.tv_followers_num;
      TextView tvFollowersNum = (TextView) rootView.findViewById(id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      id = R.id.tv_following_num;
      TextView tvFollowingNum = (TextView) rootView.findViewById(id);
      if (tvFollowingNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profile_visits;
      // Last of the 18 lookups: it is reported missing only if all 17 before it were found.
      TextView tvProfileVisits = (TextView) rootView.findViewById(id);
      if (tvProfileVisits == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView, this cast throws ClassCastException. The arguments
      // must follow the constructor's parameter order, since many share the same type and a swap
      // would still compile.
      return new FragmentFamousProfileBinding((NestedScrollView) rootView, btnFacebook,
          btnInstagram, btnTwitter, binding_gridLayout, imvGridTimeline, imvListTimeline,
          imvTextTimeline, imvUser, marginView, rvStory, rvTimeline, tvBio, tvFamous, tvFollowersNum,
          tvFollowingNum, tvMessage, tvName, tvProfileVisits);
    }
    // getResourceName turns the failing id into package:type/entry form, e.g. a name ending in
    // :id/tv_bio when every earlier view was found but tv_bio was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
