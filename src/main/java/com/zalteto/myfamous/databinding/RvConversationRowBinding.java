/*
 * Gives typed access to the four child views of a conversation row, found once by ID so later
 * reads are plain field accesses. inflate builds the layout from its resource and passes the root
 * to bind. bind checks imv_user, tv_chat_text, tv_date and tv_name in that order and throws a
 * NullPointerException naming the first that findViewById cannot locate. Otherwise it casts the
 * root to LinearLayout and returns a new binding holding all five views.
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
import com.zalteto.myfamous.R;

public final class RvConversationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView imvUser;

  @NonNull
  public final TextView tvChatText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private RvConversationRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imvUser, @NonNull TextView tvChatText, @NonNull TextView tvDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvUser = imvUser;
    this.tvChatText = tvChatText;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvConversationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvConversationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_conversation_row, parent, false);
    // Attaching by hand after a detached inflate keeps root pointing at the row; a null parent
    // here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvConversationRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imv_user;
      // If imv_user is present and tv_chat_text absent, the next break leaves id set to
      // R.id.tv_chat_text, so that ID is the one reported.
      CircularImageView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.tv_chat_text;
      TextView tvChatText = rootView.findViewById(id);
      if (tvChatText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RvConversationRowBinding((LinearLayout) rootView, imvUser, tvChatText, tvDate,
          tvName);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
