/*
 * Binds the rv_timeline_text_row layout: a LinearLayout root holding a RoundedImageView, a
 * CircularImageView and three TextViews. Either inflate overload inflates the layout and passes
 * the root to bind, which checks the five IDs in order and throws on the first missing one. The
 * returned object holds direct references to the inflated views, so setting text or images through
 * its fields changes the displayed row.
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zalteto.myfamous.R;

public final class RvTimelineTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imvTimeline;

  /**
   * This layout binds imv_user as a CircularImageView, whereas RvTimelineGridRowBinding binds the
   * same ID as an AvatarView.
   */
  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final TextView tvTimelineContent;

  @NonNull
  public final TextView tvTimelineDate;

  @NonNull
  public final TextView tvUser;

  private RvTimelineTextRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imvTimeline, @NonNull CircularImageView imvUser,
      @NonNull TextView tvTimelineContent, @NonNull TextView tvTimelineDate,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imvTimeline = imvTimeline;
    this.imvUser = imvUser;
    this.tvTimelineContent = tvTimelineContent;
    this.tvTimelineDate = tvTimelineDate;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTimelineTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTimelineTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters but never lets the inflater attach. The add below happens
    // only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_timeline_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTimelineTextRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If imv_timeline is found but imv_user is missing, id is R.id.imv_user at the break.
    // tv_timeline_content, tv_timeline_date and tv_user are then never looked up.
    missingId: {
      id = R.id.imv_timeline;
      RoundedImageView imvTimeline = rootView.findViewById(id);
      if (imvTimeline == null) {
        break missingId;
      }

      id = R.id.imv_user;
      CircularImageView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.tv_timeline_content;
      TextView tvTimelineContent = rootView.findViewById(id);
      if (tvTimelineContent == null) {
        break missingId;
      }

      id = R.id.tv_timeline_date;
      TextView tvTimelineDate = rootView.findViewById(id);
      if (tvTimelineDate == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RvTimelineTextRowBinding((LinearLayout) rootView, imvTimeline, imvUser,
          tvTimelineContent, tvTimelineDate, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
