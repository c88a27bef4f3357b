/*
 * Wraps an inflated comment-row layout so callers reach its avatar image and two text views
 * through typed fields. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each child by ID once, throws a NullPointerException naming the first absent one, and
 * otherwise stores all of them in a new instance whose fields never change. Callers that already
 * hold an inflated row can call bind directly.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalteto.myfamous.R;

public final class RvCommentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUser;

  private RvCommentRowBinding(@NonNull RelativeLayout rootView, @NonNull CircularImageView imvUser,
      @NonNull TextView tvComment, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imvUser = imvUser;
    this.tvComment = tvComment;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, which bind needs,
    // while the parent still supplies layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.rv_comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_user;
      CircularImageView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if imv_user exists but tv_comment does not, id
      // holds R.id.tv_comment when the block is left.
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new RvCommentRowBinding((RelativeLayout) rootView, imvUser, tvComment, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
