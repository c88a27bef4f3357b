/*
 * Binds the user-profile fragment layout to typed fields, either by inflating
 * R.layout.fragment_user_profile or by wrapping an existing view. Both inflate overloads end in
 * bind. bind looks up each required view by ID under the root, hands the included grid section to
 * GridLayoutBinding.bind, and passes everything to the private constructor. Once built, a binding
 * does not change, because its fields are final and set only by that constructor. The first absent
 * ID stops binding with a NullPointerException that names that resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

/**
 * Provide direct access to all views that have an ID in the inflated layout.
 * A convenience class for inflating, binding and attaching
 * the inflated layout into the specified view group.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts its argument to NestedScrollView
   * only after every child lookup has succeeded, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the included grid section; its image views are reached through
   * GridLayoutBinding rather than through direct fields here.
   */
  @NonNull
  public final GridLayoutBinding gridLayout;

  @NonNull
  public final ImageView imvAddStory;

  @NonNull
  public final ImageView imvGridTimeline;

  @NonNull
  public final ImageView imvListTimeline;

  @NonNull
  public final ImageView imvTextTimeline;

  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final RelativeLayout selectImage;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvEditProfile;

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

  /**
   * Private, so instances come only from bind, which has checked every argument for null. The
   * parameter order must match the argument order in bind, because many parameters share a type
   * and a swap would still compile.
   */
  private FragmentUserProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull GridLayoutBinding gridLayout, @NonNull ImageView imvAddStory,
      @NonNull ImageView imvGridTimeline, @NonNull ImageView imvListTimeline,
      @NonNull ImageView imvTextTimeline, @NonNull CircularImageView imvUser,
      @NonNull View marginView, @NonNull RecyclerView rvStory, @NonNull RecyclerView rvTimeline,
      @NonNull RelativeLayout selectImage, @NonNull TextView tvBio, @NonNull TextView tvEditProfile,
      @NonNull TextView tvFamous, @NonNull TextView tvFollowersNum, @NonNull TextView tvFollowingNum,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvProfileVisits) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.imvAddStory = imvAddStory;
    this.imvGridTimeline = imvGridTimeline;
    this.imvListTimeline = imvListTimeline;
    this.imvTextTimeline = imvTextTimeline;
    this.imvUser = imvUser;
    this.marginView = marginView;
    this.rvStory = rvStory;
    this.rvTimeline = rvTimeline;
    this.selectImage = selectImage;
    this.tvBio = tvBio;
    this.tvEditProfile = tvEditProfile;
    this.tvFamous = tvFamous;
    this.tvFollowersNum = tvFollowersNum;
    this.tvFollowingNum = tvFollowingNum;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvProfileVisits = tvProfileVisits;
  }

  /**
   * Returns the covariant NestedScrollView type, so callers get the scroll container without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root. Attaching afterwards with addView keeps root as the layout's
    // own root view rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only if all of them are
   * present.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as the single failure exit: any null lookup breaks out to the code after
    // the block, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.grid_layout;
      View gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }
      // The grid is an included layout, so the view found here is bound by GridLayoutBinding.bind.
      // That call checks its own fifteen images and throws its own missing-ID exception before any
      // later view in this method is looked up.
      GridLayoutBinding binding_gridLayout = GridLayoutBinding.bind(gridLayout);

      id = R.id.imv_add_story;
      // findViewById searches rootView and its descendants. If the ID belongs to a view of another
      // type, the cast throws ClassCastException instead of yielding null.
      ImageView imvAddStory = (ImageView) rootView.findViewById(id);
      if (imvAddStory == null) {
        break missingId;
      }

      id = R.id.imv_grid_timeline;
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

      id = R.id.select_image;
      RelativeLayout selectImage = (RelativeLayout) rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = (TextView) rootView.findViewById(id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = (TextView) rootView.findViewById(id);
      if (tvEditProfile == null) {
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
      TextView tvProfileVisits = (TextView) rootView.findViewById(id);
      if (tvProfileVisits == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the arguments follow the constructor's
      // parameter order.
      return new FragmentUserProfileBinding((NestedScrollView) rootView, binding_gridLayout,
          imvAddStory, imvGridTimeline, imvListTimeline, imvTextTimeline, imvUser, marginView,
          rvStory, rvTimeline, selectImage, tvBio, tvEditProfile, tvFamous, tvFollowersNum,
          tvFollowingNum, tvMessage, tvName, tvProfileVisits);
    }
    // Turns the failing integer ID into its full resource name so the message shows which view is
    // missing. For example, if tv_bio were absent, id would equal R.id.tv_bio here. The local
    // variable shares the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
